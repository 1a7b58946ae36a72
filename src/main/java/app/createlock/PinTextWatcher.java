/*
 * Drives the PIN path of lock creation from text changes in etLock, and only afterTextChanged does
 * any work. At exactly four characters it starts the confirm step when fragment.patternDrawn shows
 * no first entry yet. Otherwise it compares the text with fragment.patternInput. A match writes
 * Key_Lock, Already_Lock_Created and Lock_Type KeyPad and navigates the same way DataHolder does
 * for patterns, and a mismatch launches the shake job. Both jobs run on the main dispatcher inside
 * the fragment's lifecycle scope.
 */
package app.createlock;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.AppUtils;
import app.binding.CreateLockBinding;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import androidx.navigation.fragment.NavHostFragment;

import helpers.ActivityFinisher;

import launcher.CoroutineLauncher;

import coroutines.Dispatchers;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class PinTextWatcher implements TextWatcher {
    public final CreateLockBinding binding;
    public final CreateLockFragment fragment;
    public final Activity activity;

    public PinTextWatcher(Activity activity, CreateLockBinding binding, CreateLockFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText etLock = binding.etLock;
        e_2.p(etLock, "etLock");

        boolean enabled = AppUtils.debugEnabled;
        // react only once all four digits are entered
        if (ActivityFinisher.textLength(etLock) == 4) {
            if (!fragment.patternDrawn) {
                // The lifecycle scope cancels the confirm job if the fragment's lifecycle is
                // destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                CoroutineLauncher.launch(scope, MainDispatcher.main, (scope0, cont) -> PinConfirmStepJobKt.runPinConfirmStep(fragment, binding, activity, cont), 2);
            } else {
                if (Intrinsics.areEqual(fragment.patternInput, binding.etLock.getText().toString())) {
                    // Key_Lock takes patternInput, which equals the typed text at this point;
                    // three separate edits, each with its own apply, follow instead of one batch.
                    fragment.getSharedPreferences()
                            .edit().putString("Key_Lock", fragment.patternInput).apply();
                    Toast.makeText(activity, fragment.getString(R.string.lock_created), Toast.LENGTH_SHORT).show();
                    fragment.getSharedPreferences().edit()
                            .putBoolean("Already_Lock_Created", true).apply();
                    // This records which kind of lock was created: KeyPad here, Pattern in
                    // DataHolder.
                    fragment.getSharedPreferences().edit().putString("Lock_Type", "KeyPad").apply();

                    // The same rule as pattern creation applies: a non-empty pinInput pops back,
                    // and an empty one continues to the apps list.
                    if (!Intrinsics.areEqual(fragment.pinInput, "")) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_create_lock_to_apps, null);
                    }
                } else {
                    LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher2 = Dispatchers.DEFAULT;
                    CoroutineLauncher.launch(scope2, MainDispatcher.main, (scope0, cont) -> KeyErrorShakeJobKt.runKeyErrorShake(fragment, binding, cont), 2);
                }
            }
        }
    }
}
