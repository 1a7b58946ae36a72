/*
 * Handles a finished pattern on two screens, and kindId decides what source, first and second
 * hold. Kind 0 creates a lock on the create-lock screen (binding, CreateLockFragment, Activity).
 * Any other kind unlocks on the lock overlay (binding, LockScreenOverlay, package name). The two
 * share state through SharedPreferences: the pattern string saved under Key_Lock at creation is
 * what the overlay compares each drawn pattern against.
 */
package app.createlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.binding.CreateLockBinding;
import app.binding.LockScreenBinding;
import app.lockscreen.AppSettings;
import app.lockscreen.LockScreenOverlay;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment;
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockView;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.List;

import launcher.CoroutineLauncher;

import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockViewListener;

public final class DataHolder implements PatternLockViewListener {
    public final int kindId;
    public final ViewBinding source;
    public final Object first;
    public final Object second;

    public DataHolder(ViewBinding source, Object first, Object second, int kindId) {
        this.kindId = kindId;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        if (this.kindId == 0) {
            createPattern(pattern);
        } else {
            checkPattern(pattern);
        }
    }

    private void createPattern(List<PatternLockView.Dot> pattern) {
        CreateLockBinding binding = (CreateLockBinding) this.source;
        CreateLockFragment fragment = (CreateLockFragment) this.first;
        Activity activity = (Activity) this.second;
        PatternLockView patternView = binding.patterLockView;
        // The pattern is converted before the length check but is only used once it has at least
        // four dots.
        String drawn = PatternLockView.patternToString(patternView, pattern);
        // A pattern of three dots or fewer shows the error and clears, without recording anything
        // or moving to the next step.
        if (pattern.size() < 4) {
            binding.tvPatternError.setText(R.string.pattern_too_short);
            binding.tvPatternError.setVisibility(View.VISIBLE);
            patternView.clearPattern();
            return;
        }
        // The first valid draw is only remembered, and tvPin switches to RESET, which is the text
        // ResetClickListener checks to offer a pattern reset instead of the keypad.
        if (!fragment.patternDrawn) {
            fragment.patternInput = drawn;
            fragment.patternDrawn = true;
            binding.tvPatternError.setVisibility(View.INVISIBLE);
            binding.tvHeading.setText(R.string.confirm_pattern);
            binding.tvPin.setText(R.string.RESET);
            patternView.clearPattern();
            return;
        }
        // A match with the remembered draw saves the pattern and sets Already_Lock_Created and
        // Lock_Type Pattern in a single apply.
        if (drawn.equals(fragment.patternInput)) {
            SharedPreferences preferences = fragment.getSharedPreferences();
            preferences.edit().putString("Key_Lock", drawn).putBoolean("Already_Lock_Created", true).putString("Lock_Type", "Pattern").apply();
            Toast.makeText(activity, R.string.lock_created, Toast.LENGTH_SHORT).show();
            // A non-empty pinInput pops back to the previous screen, and an empty one continues to
            // the apps list.
            if (!"".equals(fragment.pinInput)) {
                NavHostFragment.findNavController(fragment).popBackStack();
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_create_lock_to_apps, null);
            }
            return;
        }
        // On a mismatch patternDrawn stays true, so the next draw is compared against the same
        // first pattern.
        binding.tvPatternError.setText(R.string.pattern_not_match);
        binding.tvPatternError.setVisibility(View.VISIBLE);
        patternView.setViewMode(PatternLockView.WRONG);
        // The clear is delayed by 500 ms so the WRONG state stays visible first.
        new Handler(Looper.getMainLooper()).postDelayed(patternView::clearPattern, 500L);
    }

    private void checkPattern(List<PatternLockView.Dot> pattern) {
        LockScreenBinding binding = (LockScreenBinding) this.source;
        LockScreenOverlay overlay = (LockScreenOverlay) this.first;
        String packageName = (String) this.second;
        PatternLockView patternView = binding.patternLockView;
        String drawn = PatternLockView.patternToString(patternView, pattern);
        SharedPreferences preferences = overlay.preferences;
        if (drawn.equals(preferences.getString("Key_Lock", ""))) {
            // With Re_Lock on, an AppSettings job for this package is launched in the overlay's
            // coroutine scope.
            if (preferences.getBoolean("Re_Lock", false)) {
                CoroutineLauncher.launch(overlay.coroutineScope, null, new AppSettings(overlay, packageName, null), 3);
            }
            // With Screen_OFF on, the package is added to the static openedLockScreens collection.
            if (preferences.getBoolean("Screen_OFF", false)) {
                LockScreenOverlay.openedLockScreens.add(packageName);
            }
            binding.tvPatternError.setVisibility(View.INVISIBLE);
            // The error text is hidden right away and the overlay is destroyed 300 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(overlay::destroyView, 300L);
            return;
        }
        binding.tvPatternError.setText(R.string.wrong_pattern);
        binding.tvPatternError.setVisibility(View.VISIBLE);
        // Vibration is optional; the wrong-pattern display and the 500 ms clear happen either way.
        if (preferences.getBoolean("Vibration", false)) {
            overlay.hapticHelper.vibrate2();
        }
        patternView.setViewMode(PatternLockView.WRONG);
        new Handler(Looper.getMainLooper()).postDelayed(patternView::clearPattern, 500L);
    }
}
