/*
 * Runs a calculator screen: key presses build the expression string, a percent key evaluates it
 * through the script engine, and results are formatted into tvResult and saved as history rows
 * through the view model. When lockMode is set, the same keys type into etLock instead of the
 * expression. Views and the engine are lateinit fields that must be bound before any key is
 * handled. Dependencies come from a component created lazily by generatedComponent and injected
 * once from onAttach. getContext and onGetLayoutInflater hand out a HiltContextWrapper built from
 * the first base context.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdState
import app.ads.AppUtils
import app.di.BaseFragment
import app.di.AppComponentImpl
import app.di.ApplicationComponent2
import app.component.ComponentManagerHolder
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.lockscreen.CameraXConfigProvider
import app.ui.CalculatorInflater
import app.ui.CalculatorFragmentCallback
import app.ui.FragmentViewSetup
import ui.ComponentHolder
import app.ui.LanguageAdapter as MultiTypeAdapter
import app.ui.CalculatorFragmentCallback as PositionCallback
import app.dialog.DialogManager
import app.media2.MediaDispatcher
import app.media.HideMediaRepository
import actions.MediaFileHelper
import utils.CalculatorUtils
import androidx.viewbinding.ViewBinding as ScreenBinding
import app.binding.DualFrameLayoutBinding
import com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels.CalculatorViewModel
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.CalculatorModel
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockDao
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotesDao
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.ump.ConsentInformation
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import javax.script.ScriptException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class CalculatorFragment : BaseFragment<ScreenBinding>(CalculatorInflater), ComponentManagerHolder {
    companion object {
        const val DEFAULT_FLAG2 = 0

        /**
         * Splits on "E" and computes base times 10 to the exponent, then rounds to zero decimal
         * places with HALF_UP; for example "1.5E12" gives "1500000000000". Input without an "E"
         * makes parts[1] throw, so callers pass only exponent strings. Parse errors throw, and
         * showResult catches them.
         */
        fun expandExponent(input: String): String {
            val parts = input.split("E")
            val base = parts[0].toDouble()
            val exponent = parts[1].toInt()
            val value = base * Math.pow(10.0, exponent.toDouble())
            return BigDecimal(value).setScale(
                0, RoundingMode.HALF_UP
            ).stripTrailingZeros().toPlainString()
        }

        /**
         * Removes leading zeros from each number matched between word boundaries, for example
         * "007+12" becomes "7+12", while a lone "0" stays "0" because 0* backtracks to let the
         * group take it. "0.5" becomes ".5", because 0* consumes the zero and the ".\d+"
         * alternative matches the rest.
         */
        @JvmStatic fun stripLeadingZeros(input: String): String {
            val regex = Regex("""\b0*(\d+\.?\d*|\.\d+|\d+)\b""")
            return regex.replace(input) { it.groupValues[1] }
        }
    }

    /**
     * The cast throws if the binding is not a DualFrameLayoutBinding; the callback is then queued
     * with position 0, the same callback type that runForPosition uses.
     */
    override fun onBindingCreated(binding: ScreenBinding) {
        binding as DualFrameLayoutBinding
        AppUtils.runIfActivityAlive(this, CalculatorFragmentCallback(this, 0))
    }

    /**
     * When true, appendInput sends keys to etLock and leaves the expression untouched.
     */
    @JvmField var lockMode: Boolean = false
    @JvmField var rowCount: Int = 0
    @JvmField var columnCount: Int = 0
    @JvmField var spanCount: Int = 0
    @JvmField var currentPhrase: String = ""

    /**
     * This flag and passwordPending are both cleared by resetPassword.
     */
    @JvmField var resetPending: Boolean = false
    @JvmField var passwordPending: Boolean = false

    @JvmField var firstInput: Boolean = true
    var decimalEntered: Boolean = false
    /**
     * Working expression: it holds ÷ and × while typing, and the percent path turns them back into
     * / and * before evaluation.
     */
    @JvmField var expression: String = ""

    /**
     * This field and previousResult hold the last pair saved to history; both start empty, so the
     * first valid result is always saved.
     */
    private var previousPhrase: String = ""
    private var previousResult: String = ""

    @JvmField val viewModel: Lazy<CalculatorViewModel> = viewModels()

    lateinit var dataRepository: CameraXConfigProvider
    lateinit var notesDao: NotesDao

    lateinit var appLockDao: AppLockDao

    lateinit var calculatorUtils: CalculatorUtils
    lateinit var hideMediaUtils: MediaFileHelper
    lateinit var mediaStore: MediaDispatcher

    lateinit var tvHeading: TextView
    lateinit var subText: TextView
    lateinit var group: Group
    lateinit var etLock: EditText
    lateinit var recyclerView: RecyclerView
    lateinit var historyLay: ConstraintLayout

    lateinit var adsRepo: AdState
    @JvmField var layoutInflater: LayoutInflater? = null
    lateinit var settingsStore: MultiTypeAdapter
    lateinit var consentInformation: ConsentInformation
    /**
     * Replaced by a new animator each time a result is carried into the phrase.
     */
    lateinit var slideTopTitle: ObjectAnimator

    // Buttons
    lateinit var btnZero: Button
    lateinit var btnOne: Button
    lateinit var btnTwo: Button
    lateinit var btnThree: Button
    lateinit var btnFour: Button
    lateinit var btnFive: Button
    lateinit var btnSix: Button
    lateinit var btnSeven: Button
    lateinit var btnEight: Button
    lateinit var btnNine: Button
    lateinit var btnDecimal: Button
    lateinit var btnReset: Button
    lateinit var btnEqual: ImageButton

    lateinit var ivRemove: ImageView
    lateinit var imgLeft: ImageView
    lateinit var imgRight: ImageView
    lateinit var imgUp: ImageView
    lateinit var imgDown: ImageView
    lateinit var imgShare: ImageView
    lateinit var imgLock: ImageView
    lateinit var imgMenu: ImageView
    lateinit var ivHistory: ImageView
    lateinit var imgSettings: ImageView

    lateinit var hsPhrase: HorizontalScrollView

    /**
     * Must be assigned before calculate receives "%", or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var engine: ScriptEngine
    lateinit var dialogExtensions: DialogManager
    lateinit var sharedPreferences: SharedPreferences

    lateinit var btnScientific: ImageButton
    lateinit var btnMemory: ImageButton
    lateinit var btnClear: ImageButton
    lateinit var btnPercentage: ImageButton
    lateinit var btnSquare: ImageButton
    lateinit var btnRoot: ImageButton
    lateinit var btnBracket: ImageButton
    lateinit var btnPlusMinus: ImageButton
    lateinit var btnHelp: ImageButton

    lateinit var tvPhrase: TextView
    lateinit var tvResult: TextView
    lateinit var tvMemory: TextView
    lateinit var tvHistory: TextView

    lateinit var btnEqualEnabled: ImageButton
    lateinit var btnDivide: ImageButton
    lateinit var btnMultiply: ImageButton
    lateinit var btnPlus: ImageButton
    lateinit var btnMinus: ImageButton
    lateinit var btnClearHistory: Button
    lateinit var ivNew: ImageView
    lateinit var ivRemoveCalculator: ImageView
    lateinit var ivInfo: ImageView
    lateinit var imageView1: ImageView
    lateinit var imageView2: ImageView
    lateinit var imageView3: ImageView
    lateinit var imageView4: ImageView

    @JvmField val scriptEngineManager = ScriptEngineManager()

    /**
     * Picks a text form for the value: infinities show "Bad Expression", and whole numbers lose
     * their trailing ".0" (12.0 gives "12"). Exponent forms go through expandExponent. Any other
     * value is rounded to two places HALF_UP from its exact binary value: 0.125 gives "0.13", and
     * 2.999 rounds to 3.0 and then shows "3". A null result leaves tvResult unchanged, but the
     * carry-over step below still runs.
     */
    fun showResult(result: Double?, isPercent: Boolean, shouldNext: Boolean) {
        try {
            result?.let {
                val rawValue: String; if (it == Double.NEGATIVE_INFINITY || it == Double.POSITIVE_INFINITY) {
                    tvResult.text = "Bad Expression"
                } else if (it - it.toInt() == 0.0 && !it.toString().contains("E")) {
                    rawValue = it.toString().substring(
                        0, it.toString().length - 2
                    )
                    displayResult(rawValue.toString(), isPercent)
                } else if (it.toString().length > 10 && it.toString().contains("E")) {
                    rawValue = expandExponent(it.toString())
                    displayResult(rawValue.toString(), isPercent)
                } else if (it.toString().contains("E")) {
                    rawValue = expandExponent(it.toString())
                    displayResult(rawValue.toString(), isPercent)
                } else {
                    val bigDecimal = BigDecimal(it).setScale(2, RoundingMode.HALF_UP)
                    val number = bigDecimal.toDouble()
                    if (number - number.toInt() == 0.0) {
                        rawValue = number.toString().substring(
                            0, number.toString().length - 2
                        )
                        displayResult(rawValue.toString(), isPercent)
                    } else {
                        rawValue = number.toString()
                        displayResult(rawValue.toString(), isPercent)
                    }
                }
            }
        } catch (e: Exception) {
            tvResult.text = "Bad Expression"
        }
        // Carries the shown result into the phrase as the next starting value, for example
        // "=1,234" becomes expression "1234". It skips empty phrases, empty results and "Bad
        // Expression".
        if (shouldNext) {
            if (tvPhrase.text.toString()
                    .isNotEmpty() && tvResult.text.toString().replace(
                    "=", ""
                ).isNotEmpty() && tvResult.text.toString() != "Bad Expression"
            ) {
                // A history row is saved when the phrase or the result differs from the last
                // saved pair.
                if (previousPhrase != tvPhrase.text.toString() || previousResult != tvResult.text.toString()
                        .replace("=", "")
                ) {
                    previousPhrase = tvPhrase.text.toString()
                    previousResult = tvResult.text.toString().replace("=", "")

                    viewModel.value.insert(CalculatorModel().apply {
                        query = previousPhrase
                        this.result = previousResult

                    })
                }
                expression = tvResult.text.toString().replace(",", "").replace("=", "")
                tvPhrase.setText(expression)
                tvResult.setText("")
                // Slides the phrase down from one view height above into place over 500 ms.
                slideTopTitle =
                    ObjectAnimator.ofFloat(tvPhrase, "translationY", -tvPhrase.height.toFloat(), 0f)
                slideTopTitle.duration = 500
                slideTopTitle.start()
            }
        }
    }

    /**
     * Non-percent whole numbers are grouped with English separators whatever the device locale,
     * for example "1234567" shows as "=1,234,567". Values containing "." and percent results are
     * prefixed with "=" and otherwise shown as given.
     */
    fun displayResult(rawValue: String, isPercent: Boolean) {
        val displayText = if (!isPercent) {
            if (rawValue.contains(".")) "=$rawValue"
            else {
                val format = java.text.DecimalFormat(
                    "#,###,###", java.text.DecimalFormatSymbols(Locale.ENGLISH)
                )
                "=${format.format(rawValue.toDouble())}"
            }
        } else "=${rawValue}"
        tvResult.text = displayText
    }

    /**
     * Returns the lock screen to its create-password state. If the fragment has no activity, the
     * heading and subtext are set to null text.
     */
    fun resetPassword() {
        passwordPending = false
        resetPending = false
        AppUtils.hideView(btnReset)
        etLock.setText("")
        tvHeading.text = activity?.resources?.getString(R.string.create_new_password)
        subText.text =
            activity?.resources?.getString(R.string.enter_a_4_digit_password_and_then_npress)
    }

    /**
     * True only when none of the seven operator characters appear. A leading minus counts too, so
     * "-5" returns false.
     */
    fun hasNoOperator(): Boolean {
        return !expression.contains("\u00f7") && !expression.contains("\u00d7") && !expression.contains("*") &&
            !expression.contains("/") && !expression.contains("+") && !expression.contains("-") &&
            !expression.contains("%")
    }

    /**
     * Inflates the given calculator layout into the fragment's frame and binds its views.
     */
    fun scheduleUpdate(layoutId: Int) {
        AppUtils.runIfActivityAlive(this, FragmentViewSetup(this, layoutId, 1))
    }

    /**
     * Uses the same callback class as onBindingCreated, which passes a fixed position of 0.
     */
    fun runForPosition(position: Int) {
        AppUtils.runIfActivityAlive(this, PositionCallback(this, position))
    }

    /**
     * After a percent value, the next key multiplies it: "50" then "%" leaves expression "0.5%",
     * and typing "2" then turns it into "0.5×2".
     */
    fun appendInput(key: String) {
        if (!lockMode) {
            if (expression.contains("%")) {
                expression = expression.replace("%", "")
                calculate("\u00d7" + key)
            } else {
                calculate(key)
            }
        } else {
            etLock.setText(etLock.text.toString() + key)
        }
    }

    /**
     * Normalises / and * to display symbols, appends the key and shows the phrase; only the "%"
     * key triggers evaluation here.
     */
    fun calculate(key: String) {
        calculatorUtils.performClickFeedback()
        // Keeps the end of the typed phrase in view
        lifecycleScope.launch(Dispatchers.Main) {
            hsPhrase.fullScroll(View.FOCUS_RIGHT)
        }

        expression = expression.replace(
            "/", "\u00f7"
        ).replace("*", "\u00d7")
        expression += key
        tvPhrase.text = expression

        // For "200+50%", the trimmed text "200+50" evaluates to 250, is divided by 100, shows as
        // "=2.5" and is carried into the phrase. A bare "50%" without an operator becomes
        // expression "0.5%" and is not shown as a result.
        if (key == "%") {
            expression = expression.replace(
                "\u00f7", "/"
            ).replace("\u00d7", "*")
            expression = stripLeadingZeros(expression)
            val trimmed = expression.substring(0, expression.length - 1)
            var tempResult: Double? = null
            try {
                tempResult = (engine.eval(trimmed) as Number?)?.toDouble()
                tempResult?.let { tempResult = tempResult!! / 100 }
                if (!trimmed.contains("/") && !trimmed.contains("*") && !trimmed.contains("+") && !trimmed.contains(
                        "-"
                    )
                ) {
                    expression = "$tempResult%"
                }
            } catch (e: ScriptException) {
            }
            if (trimmed.contains("/") || trimmed.contains("*") || trimmed.contains("+") || trimmed.contains(
                    "-"
                )
            ) {
                showResult(tempResult, true, true)
            }
        }
    }

    /**
     * Double-checked locking on a volatile field creates one ComponentManager per fragment even if
     * several threads ask at once.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Both steps are guarded, so calling this alongside the Activity overload injects only once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectDependencies()
    }

    /**
     * Throws IllegalStateException if the fragment is attached again to a different activity than
     * the one its wrapper was built from.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = componentContext
        check(wrappedContext == null || ComponentManager.findActivity(wrappedContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureContext()
        injectDependencies()
    }

    /**
     * Views inflated by this fragment receive the wrapper context instead of the plain activity
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        return defaultInflater.cloneInContext(HiltContextWrapper(defaultInflater, this))
    }

    /**
     * Before attachment and injection it returns null. Otherwise it returns the wrapper created on
     * first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        ensureContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)
    }

    private var componentContext: HiltContextWrapper? = null
    private var injected = false
    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentLock: Any = Any()
    /**
     * Only the first call builds the wrapper, so later attachments keep the original base context.
     */
    private fun ensureContext() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            injected = com.bumptech.glide.c_2.N(super.getContext())
        }
    }

    private var hasInjected = false
    /**
     * Runs its body only on the first call. The casts throw if the generated component is not an
     * AppComponentImpl, and each field is filled from the application component or its module.
     */
    private fun injectDependencies() {
        if (!hasInjected) {
            hasInjected = true
            val fragmentComponentHolder = generatedComponent() as ComponentHolder
            val appImpl = fragmentComponentHolder as AppComponentImpl
            val application = appImpl.component

            preferences = application.preferencesProvider.get() as SharedPreferences
            dataRepository = application.createPermissionHelper()
            notesDao = application.notesDao()
            adsRepo = application.adsRepoProvider.get() as AdState
            appLockDao = application.appLockDao()
            consentInformation = application.consentInformationProvider.get() as ConsentInformation
            calculatorUtils = appImpl.module.provideCalculatorUtils()
            hideMediaUtils = ApplicationComponent2.createMediaFileHelper(application)
            dialogExtensions = appImpl.providePreferenceStore()
            mediaStore = MediaDispatcher(
                HideMediaRepository(
                    application.hideMediaDao(), 15
                ), null as Any?
            )
            sharedPreferences = application.preferencesProvider.get() as SharedPreferences
        }
    }

}
