/*
 * Function a binding-based screen can call with its LayoutInflater to get the locker layout
 * wrapped in a minimal ViewBinding whose root is the inflated FrameLayout.
 */
package applocker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.jvm.functions.Function1;

/**
 * Inflates activity_app_locker, the plain host screen of AppLockerActivity, as its binding.
 */
public final class AppLockerBindingInflater implements Function1<LayoutInflater, ViewBinding> {
    public static final AppLockerBindingInflater INFLATER = new AppLockerBindingInflater();

    @Override
    public final ViewBinding invoke(LayoutInflater inflater) {
        // Inflated without a parent; the cast fails if the layout's root is not a FrameLayout.
        final FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_app_locker, null, false);
        return new ViewBinding() {
            @Override
            public View getRoot() {
                return root;
            }
        };
    }
}
