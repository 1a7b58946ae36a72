/*
 * Packs two unrelated actions into one Function1 object, and the kind field picks which one runs.
 * Kinds 0, 1 and 2 load an ad for a placement through a loader that BaseAdManager caches by
 * placement name. When the config turns ads off, those kinds instead run the availability callback
 * at once and log a debug line. Any other kind, which the seven-argument constructor sets to 3,
 * applies an icon alias picked in a dialog. It saves the choice, swaps which activity alias is
 * enabled, schedules AppIntentUpdater three seconds later, logs analytics and dismisses the
 * dialog.
 */
package ads

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.dialog.AppIntentUpdater
import app.dialog.DialogManager
import app.misc.AppUtils
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.hm.admanagerx.AdConfig
import kotlin.jvm.internal.Ref
import analytics.Analytics
import analytics.Analytics as AnalyticsLogger
/**
 * Each of the seven slots after kind has two meanings. The ad kinds read them as config,
 * callbacks, placement, manager and owner, while the dialog kind reads alias, dialog manager,
 * dialog, context, activity, selection and store; invoke casts each slot back to the type its
 * branch expects.
 */
class AdActionLambda private constructor(
    private val kind: Int,
    private val adConfigOrAlias: Any?,
    private val callbackOrDialogManager: Any?,
    private val placementOrDialog: Any?,
    private val adManagerOrContext: Any?,
    private val ownerOrActivity: Any?,
    private val closeCallbackOrSelection: Any?,
    private val clickCallbackOrTinyDB: Any?
) : Function1<Any?, Unit> {


    /**
     * Passes i through as kind, so 0, 1 and 2 select the interstitialAds, appOpenAds and
     * rewardedAds branches. Any other value falls to the dialog branch, whose casts expect the
     * other constructor's arguments.
     */
    constructor(
        adConfig: AdConfig,
        onAdAvailable: (() -> Unit)?,
        adConfigManager: AdPlacement,
        adLoaderManager: BaseAdManager,
        lifecycleOwner: LifecycleOwner,
        onAdClose: () -> Unit,
        onAdClicked: (Any?) -> Unit,
        i: Int
    ) : this(
        i,
        adConfig,
        onAdAvailable,
        adConfigManager,
        adLoaderManager,
        lifecycleOwner,
        onAdClose,
        onAdClicked
    )

    /**
     * Fixes kind at 3 and does not store the arguments in parameter order: dialog goes to the
     * third slot and selectedItem to the sixth, matching the casts in the else branch of invoke.
     */
    constructor(
        iconAlias: Ref.ObjectRef<*>,
        dialogManager: DialogManager,
        selectedItem: Ref.IntRef,
        dialog: AlertDialog,
        context: Context,
        activity: Activity,
        tinyDB: TinyDB
    ) : this(
        3,
        iconAlias,
        dialogManager,
        dialog,
        context,
        activity,
        selectedItem,
        tinyDB
    )

    /**
     * Only the dialog branch reads the argument, and there it must be a View.
     */
    override fun invoke(p1: Any?): Unit {
        when (this.kind) {
            0 -> {
                val adConfig = this.adConfigOrAlias as AdConfig
                val onAdAvailable = this.callbackOrDialogManager as (() -> Unit)?
                val adConfigManager = this.placementOrDialog as AdPlacement
                val adLoaderManager = this.adManagerOrContext as BaseAdManager
                val lifecycleOwner = this.ownerOrActivity as LifecycleOwner
                val onAdClose = this.closeCallbackOrSelection as () -> Unit
                val onAdClicked = this.clickCallbackOrTinyDB as (Any?) -> Unit

                // When ads are enabled, the loader cached under this placement name is reused, or
                // a new one is built from the manager's application. Each of the three callbacks
                // is wrapped by lifecycleOwner.observeAsLiveData before loadAd receives it.
                if (adConfig.isAdShow) {
                    val nextAd = adLoaderManager.interstitialAds.get(adConfigManager.name)
                        ?: InterstitialAdLoader(adLoaderManager.application)


                    nextAd.loadAd(
                        adConfigManager,
                        adConfig,
                        lifecycleOwner.observeAsLiveData { onAdClose() },
                        lifecycleOwner.observeAsLiveData { onAdClicked(it) },
                        lifecycleOwner.observeAsLiveData { onAdAvailable?.invoke() }
                    )
                    // The loader is stored after loadAd is called, so a newly built loader enters
                    // interstitialAds only once loadAd returns.
                    adLoaderManager.interstitialAds.put(adConfigManager.name, nextAd)


                    return
                } else {
                    // With ads disabled, onAdAvailable still runs at once, so the caller's flow
                    // continues without an ad.
                    onAdAvailable?.invoke()
                    // The debug line is the StringFormatter.appendTo output for the placement with
                    // '_', then the config's adType, a space and DisabledDenied.INSTANCE.
                    val builder = StringBuilder()
                    format.StringFormatter.appendTo(adConfigManager, builder, '_')
                    logDebug(
                        "${builder.append(adConfigManager.config.adType).append(' ').append(DisabledDenied.INSTANCE)}"
                    )
                    return
                }
            }

            1 -> {
                val adConfig = this.adConfigOrAlias as AdConfig
                val onAdAvailable = this.callbackOrDialogManager as (() -> Unit)?
                val adConfigManager = this.placementOrDialog as AdPlacement
                val adLoaderManager = this.adManagerOrContext as BaseAdManager
                val lifecycleOwner = this.ownerOrActivity as LifecycleOwner
                val onAdClose = this.closeCallbackOrSelection as () -> Unit
                val onAdClicked = this.clickCallbackOrTinyDB as (Any?) -> Unit

                if (adConfig.isAdShow) {
                    val nextAd = adLoaderManager.appOpenAds.get(adConfigManager.name)
                        ?: AdManagerHost(adLoaderManager.application)
                    // Unlike kinds 0 and 2, this kind puts the loader into appOpenAds before
                    // calling loadAd, so it stays cached even if loadAd throws.
                    adLoaderManager.appOpenAds.put(adConfigManager.name, nextAd)

                    nextAd.loadAd(
                        adConfigManager,
                        adConfig,
                        lifecycleOwner.observeAsLiveData { onAdClose() },
                        lifecycleOwner.observeAsLiveData { onAdClicked(it) },
                        lifecycleOwner.observeAsLiveData { onAdAvailable?.invoke() }
                    )

                    return
                } else {
                    // This is the same disabled path as kind 0: the callback runs first, then the
                    // debug line is logged.
                    onAdAvailable?.invoke()
                    val builder = StringBuilder()
                    format.StringFormatter.appendTo(adConfigManager, builder, '_')
                    logDebug(
                        "${
                            builder.append(adConfigManager.config.adType)
                                .append(' ').append(DisabledDenied.INSTANCE)
                        }"
                    )
                    return
                }
            }

            2 -> {
                val adConfig = this.adConfigOrAlias as AdConfig
                val onAdAvailable = this.callbackOrDialogManager as (() -> Unit)?
                val adConfigManager = this.placementOrDialog as AdPlacement
                val adLoaderManager = this.adManagerOrContext as BaseAdManager
                val lifecycleOwner = this.ownerOrActivity as LifecycleOwner
                val onAdClose = this.closeCallbackOrSelection as () -> Unit
                val onAdClicked = this.clickCallbackOrTinyDB as (Any?) -> Unit

                if (adConfig.isAdShow) {
                    // Reuses the rewarded loader cached under the placement name.
                    val nextAd = adLoaderManager.rewardedAds.get(adConfigManager.name)
                        ?: NativeAdLoader(adLoaderManager.application)
                    nextAd.loadAd(
                        adConfigManager,
                        adConfig,
                        lifecycleOwner.observeAsLiveData { onAdClose() },
                        lifecycleOwner.observeAsLiveData { onAdClicked(it) },
                        lifecycleOwner.observeAsLiveData { onAdAvailable?.invoke() }
                    )
                    // As in kind 0, the loader is cached after loadAd, so a new loader enters
                    // rewardedAds only once loadAd returns.
                    adLoaderManager.rewardedAds.put(adConfigManager.name, nextAd)

                    return
                } else {
                    // This is the same disabled path as the other ad kinds.
                    onAdAvailable?.invoke()
                    val builder = StringBuilder()
                    format.StringFormatter.appendTo(adConfigManager, builder, '_')
                    logDebug(
                        "${
                            builder.append(adConfigManager.config.adType)
                                .append(' ').append(DisabledDenied.INSTANCE)
                        }"
                    )
                    return
                }

            }
            else -> {
                val iconAlias = this.adConfigOrAlias as Ref.ObjectRef<*>
                val dialogManager = this.callbackOrDialogManager as DialogManager
                val selectedItem = this.closeCallbackOrSelection as Ref.IntRef
                val dialog = this.placementOrDialog as AlertDialog
                val context = this.adManagerOrContext as Context
                val activity = this.ownerOrActivity as Activity
                val tinyDB = this.clickCallbackOrTinyDB as TinyDB

                val it = p1 as View

                // The alias swap runs only when the chosen alias differs from the stored one, or
                // from the default when nothing is stored. Picking the current alias skips
                // straight to analytics and dismissal.
                if (iconAlias.element != dialogManager.prefs.getString(
                        "DISGUISE_ICON_ALIAS",
                        "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
                    )
                ) {
                    // The selected index is saved before the null checks below, so it is stored
                    // even if the swap is then skipped.
                    dialogManager.prefs.edit()
                        .putInt("DISGUISE_ICON", selectedItem.element).apply()

                    val oldAlias =
                        dialogManager.prefs.getString(
                            "DISGUISE_ICON_ALIAS",
                            "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
                        )
                    // The swap needs both aliases to be non-null. iconAlias.element is cast to
                    // String?, so an element that is not a string throws here.
                    if (oldAlias != null) {
                        val newAlias = iconAlias.element as String?
                        if (newAlias != null) {
                            AppUtils.checkTag("changeAppIcon: $oldAlias to $newAlias", "TESTING")
                            // This read happens before DISGUISE_ICON_ALIAS is overwritten below,
                            // so previousAlias still holds the old alias that AppIntentUpdater
                            // receives. Reading it after putString would return the new alias.
                            val previousAlias = dialogManager.prefs.getString(
                                "DISGUISE_ICON_ALIAS",
                                "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity"
                            )
                            // The launcher intent URI names the new alias as its component inside
                            // this package.
                            val shortcutIntent = "#Intent;action=android.intent.action.MAIN;category=android.intent.category.LAUNCHER;launchFlags=0x10200000;component=com.calculatorphotovault.secretcalculator.apphider/$newAlias;end"

                            dialogManager.prefs.edit().putString("DISGUISE_ICON_ALIAS", newAlias)
                                .apply()
                            // DONT_KILL_APP keeps the app process running while component states
                            // change. For example, with A stored and B chosen, A ends up disabled,
                            // B enabled and DISGUISE_ICON_ALIAS set to B.
                            activity.packageManager.setComponentEnabledSetting(
                                ComponentName(
                                    activity,
                                    oldAlias
                                ),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP
                            )

                            activity.packageManager.setComponentEnabledSetting(
                                ComponentName(activity, newAlias),
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP
                            )

                            // AppIntentUpdater receives the dialog manager, activity, previous
                            // alias, launcher URI and context.
                            val runnable = AppIntentUpdater(
                                dialogManager,
                                activity,
                                previousAlias,
                                shortcutIntent,
                                context
                            )

                            // The updater runs on the main looper 3000 ms after the swap, not
                            // during this click.
                            Handler(Looper.getMainLooper()).postDelayed(
                                runnable,
                                3000
                            )

                        }
                    }
                }
                // Analytics run on every click, whether or not the alias changed.
                val logger: AnalyticsLogger = Analytics.logger
                logger.screenView("Setting")
                // The action name ends with the selected index, so index 2 logs
                // fo_disguise_app_icon_applied2.
                logger.action("fo_disguise_app_icon_applied${selectedItem.element}")

                // The dialog is dismissed last, after the preference writes and the delayed post,
                // whether or not the alias changed.
                dialog.dismiss()

            }
        }
    }
}
