/*
 * Shows a full-screen unlock overlay on top of another app and removes it once the stored pattern
 * or four-digit passcode is entered. showView reads "Lock_Type" to choose the pattern or keypad
 * layout, attaches listeners that carry the package name, sizes the window and adds the binding's
 * root view through the WindowManager. Keypad digits reach onKeyInput, which lights the dot
 * indicators and, at four characters, compares against the "Key_Lock" preference. A match fades
 * the keypad out and calls destroyView, which broadcasts "kill_screen" and removes the view. A
 * mismatch locks input and shows the error. enteredPasscode and the four dot views are shared
 * state, cleared by resetInput and resetPatternError.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockView;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.adapter.CoroutineScopeProvider;
import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.binding.LockScreenBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;
import launcher.CoroutineLauncher;
import dispatchers.MainDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.createlock.DataHolder;
import usecase.LockDependencies;
import usecase.UpdateTimeUseCase;
import app.media2.MediaDispatcher;
import app.task.dispatch.SwitchRunnable;
import helpers.ActivityFinisher;
import app.ui.SwitchClickListener;
import app.ui.launcher.ClickHandler;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One instance owns one inflated binding for its whole life, so each showView call reuses and
 * re-adds the same root view rather than inflating a new one.
 */
public final class LockScreenOverlay {

    public final Context context;

    public final WindowManager windowManager;

    public final SharedPreferences preferences;

    /**
     * Used only on a wrong passcode, and only when the "Vibration" preference is true.
     */
    public final MediaDispatcher hapticHelper;

    public final UpdateTimeUseCase lockRepository;

    public final DialogHelper lockSettings;

    /**
     * Bound to the main dispatcher; onKeyInput launches AppSettings in it when "Re_Lock" is
     * enabled.
     */
    public final CoroutineScope coroutineScope;

    public final LockScreenBinding binding;
    /**
     * The listener currently attached to patternLockView. It is kept so showView and destroyView
     * can detach it; otherwise repeated showView calls would stack listeners bound to older
     * package names.
     */
    public DataHolder mPatternLockViewListener;
    /**
     * Filled from the system display metrics each time showView runs, and used only there to size
     * the window.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Static, so it is shared by every instance in the process. A raw list of the strings passed
     * to onKeyInput after a correct passcode while "Screen_OFF" is enabled.
     */
    public static final ArrayList openedLockScreens = new ArrayList();
    public static final Object Companion = new Object();
    /**
     * Digits typed so far. Its length, 0 to 4, decides how many dot indicators are shown as
     * selected.
     */
    public String enteredPasscode = "";
    // Set after a wrong passcode; keypad input is ignored while set.
    public boolean inputLocked;

    /**
     * Runs on the main looper. showView clears everything queued on it before posting a new reset,
     * so repeated calls leave only one pending resetPatternError.
     */
    public final Handler patternErrorHandler;

    /**
     * The stored language is applied before the layout is inflated, so the inflated views pick up
     * that locale's resources. The binding is created once here and never replaced.
     */
    public LockScreenOverlay(Context context, WindowManager windowManager, SharedPreferences sharedPreferences, LockScreenHelper actionModeRef, MediaDispatcher mediaDispatcher, LockDependencies lockDependencies, UpdateTimeUseCase lockRepository, DialogHelper lockSettings) {
        this.context = context;
        this.windowManager = windowManager;
        this.preferences = sharedPreferences;
        this.hapticHelper = mediaDispatcher;
        this.lockRepository = lockRepository;
        this.lockSettings = lockSettings;
        this.coroutineScope = CoroutineScopeProvider.createScope(MainDispatcher.main);
        new Handler(Looper.getMainLooper());
        this.enteredPasscode = "";
        this.patternErrorHandler = new Handler(Looper.getMainLooper());
        String string = sharedPreferences.getString("Language_Code", "");
        if (string != null) {
            AppUtils.setAppLanguage(context, string);
        }
        // Inflated without a parent. The root is attached only later, by WindowManager.addView in
        // showView.
        LockScreenBinding binding = LockScreenBinding.inflate(LayoutInflater.from(context));
        this.binding = binding;
    }

    /**
     * Returns early when the root has no window token, meaning it is not attached. A second call
     * after a removal therefore does nothing, and no broadcast is sent for an overlay that was
     * never shown.
     */
    public final void destroyView() {
        IBinder token = null;
        LockScreenBinding lockScreenBinding = this.binding;
        if (lockScreenBinding != null && lockScreenBinding.root != null) {
            token = lockScreenBinding.root.getWindowToken();
        }
        if (token == null) {
            return;
        }
        // Sent through LocalBroadcastManager, so only receivers in this process that are
        // registered for the "kill_screen" action get it, and only in the attached case.
        Intent intent = new Intent("kill_screen");
        intent.putExtra("message", "kill");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        this.enteredPasscode = "";
        DataHolder dataHolder = this.mPatternLockViewListener;
        if (dataHolder != null && lockScreenBinding != null) {
            PatternLockView patternLockView = lockScreenBinding.patternLockView;
            if (patternLockView != null) {
                // Detaches the listener tied to the package that was being unlocked, so a later
                // showView starts with no stale listener.
                patternLockView.patternListeners.remove(dataHolder);
            }
        }
        Log.d("destroy_view", "sending request");
        this.windowManager.removeView(lockScreenBinding != null ? lockScreenBinding.root : null);
    }

    /**
     * str is the package name whose icon is shown and which every input listener receives. Call it
     * on the main thread, because it touches views and the WindowManager.
     */
    public final void showView(final String str) {
        int i;
        this.patternErrorHandler.removeCallbacksAndMessages(null);
        // After 300 ms the pattern error and dots are cleared, which wipes leftover state from an
        // earlier unlock attempt on the reused binding.
        this.patternErrorHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                LockScreenOverlay.resetPatternError(LockScreenOverlay.this);
            }
        }, 300L);
        final LockScreenBinding binding = this.binding;
        if (binding != null) {
            View view = binding.upperLayout;
            String string = this.preferences.getString("Lock_Type", "");
            final Context context = this.context;
            if (string != null) {
                // The hash values only narrow the choice; the equals checks decide. The only
                // values that configure a layout are "Pattern" and "KeyPad". Any other value,
                // including the "" default, sets up neither layout, but the window is still added
                // below.
                int hashCode = string.hashCode();
                final ConstraintLayout constraintLayout = binding.patternLay;
                final ConstraintLayout constraintLayout2 = binding.keyPadLay;
                if (hashCode != -2050820652) {
                    if (hashCode == 873562992) {
                        if (string.equals("Pattern")) {
                            AppUtils.hideView(constraintLayout2);
                            AppUtils.makeVisible(constraintLayout);
                            // Removes the previous listener before a new one is built, so at most
                            // one listener from this class stays attached across repeated calls.
                            if (this.mPatternLockViewListener != null) {
                                binding.patternLockView.patternListeners.remove(this.mPatternLockViewListener);
                            }
                            this.mPatternLockViewListener = new DataHolder(binding, this, str, 1);
                            PatternLockView patternLockView = binding.patternLockView;
                            // A 3x3 grid. Dot sizes and path width come from dimension resources,
                            // converted to int pixels by truncation.
                            patternLockView.setDotCount(3);
                            patternLockView.setDotNormalSize((int) app.misc.AppUtils.getDimension2(R.dimen.pattern_lock_dot_size, context));
                            patternLockView.setDotSelectedSize((int) context.getResources().getDimension(R.dimen.pattern_lock_dot_selected_size));
                            patternLockView.setPathWidth((int) context.getResources().getDimension(R.dimen.pattern_lock_path_width));
                            patternLockView.setAspectRatioEnabled(true);
                            patternLockView.setAspectRatio(2);
                            patternLockView.setViewMode(0);
                            patternLockView.setDotAnimationDuration(150);
                            patternLockView.setPathEndAnimationDuration(100);
                            patternLockView.setNormalStateColor(ContextCompat.getColor(context, R.color.normal_color));
                            patternLockView.setCorrectStateColor(ContextCompat.getColor(context, R.color.lock_dot_color));
                            // "Hide_Pattern" makes the drawn path invisible, and "Vibration" also
                            // drives the haptic feedback on the keypad's wrong-passcode path.
                            patternLockView.setInStealthMode(this.preferences.getBoolean("Hide_Pattern", false));
                            patternLockView.setTactileFeedbackEnabled(this.preferences.getBoolean("Vibration", false));
                            patternLockView.setInputEnabled(true);
                            DataHolder dataHolder = this.mPatternLockViewListener;
                            patternLockView.patternListeners.add(dataHolder);
                        }
                    }
                } else if (string.equals("KeyPad")) {
                    AppUtils.hideView(constraintLayout);
                    AppUtils.makeVisible(constraintLayout2);
                    // Each digit button gets its own index from 0 to 9, in button order. btnZero
                    // gets 9, after btnNine's 8, so an index follows the button's position rather
                    // than the digit it shows.
                    binding.btnOne.setOnClickListener(new DigitClickListener(this, str, 0));
                    binding.btnTwo.setOnClickListener(new DigitClickListener(this, str, 1));
                    binding.btnThree.setOnClickListener(new DigitClickListener(this, str, 2));
                    binding.btnFour.setOnClickListener(new DigitClickListener(this, str, 3));
                    binding.btnFive.setOnClickListener(new DigitClickListener(this, str, 4));
                    binding.btnSix.setOnClickListener(new DigitClickListener(this, str, 5));
                    binding.btnSeven.setOnClickListener(new DigitClickListener(this, str, 6));
                    binding.btnEight.setOnClickListener(new DigitClickListener(this, str, 7));
                    binding.btnNine.setOnClickListener(new DigitClickListener(this, str, 8));
                    binding.btnZero.setOnClickListener(new DigitClickListener(this, str, 9));
                    binding.btnRemove.setOnClickListener(new SwitchClickListener(10, binding, this));
                }
            }
            PackageManager packageManager = context.getPackageManager();
            // An unknown package throws NameNotFoundException. That is swallowed, and ivLock keeps
            // whatever drawable it last held, which may be a previous app's icon because the
            // binding is reused.
            try {
                Drawable applicationIcon = packageManager.getApplicationIcon(str);
                binding.ivLock.setImageDrawable(applicationIcon);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            binding.ivBack.setOnClickListener(new ClickHandler(this, 9));
            // TYPE_APPLICATION_OVERLAY from Android O on, TYPE_PHONE before
            if (Build.VERSION.SDK_INT >= 26) {
                i = 2038;
            } else {
                i = 2002;
            }
            // Starts at full width and height (-1 is MATCH_PARENT). The portrait branch below may
            // replace both values.
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, i, 16779016, -3);
            layoutParams.screenOrientation = 1;
            // Any failure while measuring is only logged, and the window is then added with the
            // MATCH_PARENT size set above.
            try {
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                this.screenHeight = displayMetrics.heightPixels;
                this.screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int i2 = this.screenHeight;
                // Applies only when the screen is taller than wide. The window grows 450 dp past
                // the screen height, while upperLayout is pinned to the real screen height. For
                // example, on a 1080x2340 px screen at density 2.0 the window becomes 1080 wide
                // and 2340 + 900 = 3240 tall, and upperLayout stays 2340.
                if (this.screenWidth < i2) {
                    layoutParams.height = i2 + AppUtils.dpToPx(450, context);
                    layoutParams.width = this.screenWidth;
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    layoutParams2.height = this.screenHeight;
                    view.setLayoutParams(layoutParams2);
                }
            } catch (Exception e) {
                Log.d("Error1", e.toString());
            }
            // Without overlay permission nothing is added and nothing is reported, so the method
            // ends silently.
            if (Settings.canDrawOverlays(context)) {
                View view2 = binding.root;
                IBinder windowToken = view2 != null ? view2.getWindowToken() : null;
                WindowManager windowManager = this.windowManager;
                // A view with no token and no parent is added directly. Otherwise it is removed
                // and re-added, so the new layout params take effect. Both paths clear input
                // afterwards through resetInput.
                if (windowToken == null && (view2 == null || view2.getParent() == null)) {
                    windowManager.addView(view2, layoutParams);
                    resetInput();
                    Log.d("windowManagerLog", "added");
                    return;
                }
                windowManager.removeView(view2);
                windowManager.addView(view2, layoutParams);
                resetInput();
                Log.d("windowManagerLog", "already added");
            }
        }
    }

    /**
     * Clears the typed digits, hides the keypad error, empties the pattern error text and marks
     * all four dots unselected. showView calls it after each add, so every showing starts blank.
     */
    public final void resetInput() {
        LockScreenBinding lockScreenBinding = this.binding;
        if (lockScreenBinding != null) {
            this.enteredPasscode = "";
            AppCompatTextView appCompatTextView = lockScreenBinding.tvKeyError;
            AppUtils.makeInvisible(appCompatTextView);
            lockScreenBinding.tvPatternError.setText("");
            lockScreenBinding.imageView1.setBackgroundResource(R.drawable.unselected);
            lockScreenBinding.imageView2.setBackgroundResource(R.drawable.unselected);
            lockScreenBinding.imageView3.setBackgroundResource(R.drawable.unselected);
            lockScreenBinding.imageView4.setBackgroundResource(R.drawable.unselected);
        }
    }

    /**
     * The result of ActivityFinisher.concat(str, str2) replaces enteredPasscode. str3 is the value
     * recorded in openedLockScreens and passed to AppSettings on success. Every call is ignored
     * while inputLocked is set.
     */
    public final void onKeyInput(String str, String str2, String str3) {
        if (!this.inputLocked) {
            String appendInput = ActivityFinisher.concat(str, str2);
            this.enteredPasscode = appendInput;
            LockScreenBinding lockScreenBinding = this.binding;
            if (lockScreenBinding != null) {
                // A length of n marks the first n dots as selected; for example, "12" lights dots
                // 1 and 2. Any length above 4 falls to default, and neither the dots nor the check
                // run.
                switch (appendInput.length()) {
                    case 0:
                        lockScreenBinding.imageView1.setBackgroundResource(R.drawable.unselected);
                        lockScreenBinding.imageView2.setBackgroundResource(R.drawable.unselected);
                        lockScreenBinding.imageView3.setBackgroundResource(R.drawable.unselected);
                        lockScreenBinding.imageView4.setBackgroundResource(R.drawable.unselected);
                        return;
                    case 1:
                        lockScreenBinding.imageView1.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView2.setBackgroundResource(R.drawable.unselected);
                        lockScreenBinding.imageView3.setBackgroundResource(R.drawable.unselected);
                        lockScreenBinding.imageView4.setBackgroundResource(R.drawable.unselected);
                        return;
                    case 2:
                        lockScreenBinding.imageView1.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView2.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView3.setBackgroundResource(R.drawable.unselected);
                        lockScreenBinding.imageView4.setBackgroundResource(R.drawable.unselected);
                        return;
                    case 3:
                        lockScreenBinding.imageView1.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView2.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView3.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView4.setBackgroundResource(R.drawable.unselected);
                        return;
                    // The passcode is checked only when the length reaches exactly four.
                    case 4:
                        lockScreenBinding.imageView1.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView2.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView3.setBackgroundResource(R.drawable.selected);
                        lockScreenBinding.imageView4.setBackgroundResource(R.drawable.selected);
                        String str4 = this.enteredPasscode;
                        SharedPreferences sharedPreferences = this.preferences;
                        String string = sharedPreferences.getString("Key_Lock", "");
                        Context context = this.context;
                        // Objects.equals also handles a null stored value. A missing "Key_Lock"
                        // yields "", which never equals a four-character entry.
                        if (Objects.equals(str4, string)) {
                            Log.d("javaClass.name", "Pattern complete: ");
                            if (sharedPreferences.getBoolean("Re_Lock", false)) {
                                CoroutineLauncher.launch(this.coroutineScope, null, new AppSettings(this, str3, null), 3);
                            }
                            if (sharedPreferences.getBoolean("Screen_OFF", false)) {
                                openedLockScreens.add(str3);
                                Log.d("screenoff", str3);
                            }
                            final ConstraintLayout constraintLayout = lockScreenBinding.llKeyPad;
                            Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, constraintLayout.getHeight());
                            translateAnimation.setDuration(700L);
                            translateAnimation.setFillAfter(true);
                            // A single fade-out Animation instance is started on five views, so
                            // they all fade in step.
                            final Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                            constraintLayout.startAnimation(loadAnimation);
                            lockScreenBinding.tvKeyHeading.startAnimation(loadAnimation);
                            lockScreenBinding.tvKeySubText.startAnimation(loadAnimation);
                            lockScreenBinding.ivLock.startAnimation(loadAnimation);
                            lockScreenBinding.ivBack.startAnimation(loadAnimation);
                            final LockScreenBinding lockScreenBinding2 = this.binding;
                            final LockScreenOverlay lockScreenOverlay = this;
                            // After 700 ms the keypad is made visible again (0 is VISIBLE), faded
                            // once more and its error cleared, and then destroyView removes the
                            // overlay. The delay lets the fade play out before the view
                            // disappears.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    constraintLayout.setVisibility(0);
                                    LockScreenBinding lockScreenBinding3 = lockScreenBinding2;
                                    ConstraintLayout constraintLayout2 = lockScreenBinding3.llKeyPad;
                                    constraintLayout2.startAnimation(loadAnimation);
                                    lockScreenBinding3.tvKeyError.setText("");
                                    lockScreenOverlay.destroyView();
                                }
                            }, 700L);
                            return;
                        }
                        // Mismatch path: show the error, block further digits, shake the error
                        // text, vibrate if enabled, post a SwitchRunnable for 1000 ms later and
                        // show a toast. The dots stay fully selected at this point.
                        AppCompatTextView appCompatTextView = lockScreenBinding.tvKeyError;
                        AppUtils.makeVisible(appCompatTextView);
                        this.inputLocked = true;
                        appCompatTextView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim));
                        if (sharedPreferences.getBoolean("Vibration", false)) {
                            this.hapticHelper.vibrate2();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(14, this, lockScreenBinding), 1000L);
                        Toast.makeText(context, "Wrong PassCode", 0).show();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Posted by showView after 300 ms. Clears the typed digits and the first three dots, then
     * hides and empties the pattern error text and plays the hide animation on it.
     */
    private static void resetPatternError(LockScreenOverlay lockScreenOverlay) {
        LockScreenBinding lockScreenBinding = lockScreenOverlay.binding;
        if (lockScreenBinding != null) {
            lockScreenOverlay.enteredPasscode = "";
            lockScreenBinding.imageView1.setBackgroundResource(R.drawable.unselected);
            lockScreenBinding.imageView2.setBackgroundResource(R.drawable.unselected);
            lockScreenBinding.imageView3.setBackgroundResource(R.drawable.unselected);
            AppCompatTextView appCompatTextView = lockScreenBinding.tvPatternError;
            AppUtils.makeInvisible(appCompatTextView);
            AppCompatTextView appCompatTextView2 = lockScreenBinding.tvPatternError;
            appCompatTextView2.setText("");
            appCompatTextView2.startAnimation(AnimationUtils.loadAnimation(lockScreenOverlay.context, R.anim.hide_anim));
        }
    }
}
