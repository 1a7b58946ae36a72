/*
 * Runs one of four no-argument calculator actions on a fragment, with the action fixed by the
 * index given at construction and chosen by the switch in invoke. Three branches reset the display
 * by blanking tvPhrase, tvResult and the fragment's expression. One of them also clears history
 * through the view model and collapses the history panel, and another then navigates to the
 * recovery screen. The default branch only calls resetPassword, and every branch returns Unit, so
 * callers get nothing back beyond the side effects.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels.CalculatorViewModel;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import app.ads.AppUtils;
import launcher.CoroutineLauncher;
import kotlin.Unit;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import tasks.ClearHistoryTask;

public final class CalculatorActions implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value, such as
     * 3, falls through to the default reset-password branch.
     */
    public final int index;
    public final CalculatorFragment fragment;

    public CalculatorActions(CalculatorFragment calculatorFragment, int i) {
        this.index = i;
        this.fragment = calculatorFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        CalculatorFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int i = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(fragment, "this$0");
                CalculatorViewModel calculatorViewModel = (CalculatorViewModel) fragment.viewModel.getValue();
                // The history clear is launched on the IO dispatcher inside the view model's scope
                // and is not awaited, so the display reset below runs straight away, possibly
                // before the task finishes.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(calculatorViewModel), Dispatchers.IO, new ClearHistoryTask(calculatorViewModel, null), 2);
                TextView textView = fragment.tvPhrase;
                if (textView == null) {
                    e_2.T("tvPhrase");
                    throw null;
                }
                textView.setText("");
                TextView textView2 = fragment.tvResult;
                if (textView2 == null) {
                    e_2.T("tvResult");
                    throw null;
                }
                textView2.setText("");
                // Both fragment fields are reset along with the text views, so the stored state
                // matches the now-empty display.
                fragment.firstInput = true;
                fragment.expression = "";
                ImageView imageView = fragment.ivHistory;
                if (imageView == null) {
                    e_2.T("ivHistory");
                    throw null;
                }
                // Restores the default history icon before the panel is hidden.
                imageView.setImageResource(R.drawable.iv_history);
                ConstraintLayout constraintLayout = fragment.historyLay;
                if (constraintLayout != null) {
                    AppUtils.hide(constraintLayout);
                    return unit;
                }
                e_2.T("historyLay");
                throw null;
            case 1:
                int i2 = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(fragment, "this$0");
                TextView textView3 = fragment.tvPhrase;
                if (textView3 == null) {
                    e_2.T("tvPhrase");
                    throw null;
                }
                textView3.setText("");
                TextView textView4 = fragment.tvResult;
                if (textView4 == null) {
                    e_2.T("tvResult");
                    throw null;
                }
                textView4.setText("");
                fragment.expression = "";
                // Display and expression are blanked before navigating, so the calculator holds no
                // partial entry when this screen is left.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_calculator_to_recovery, null);
                return unit;
            case 2:
                int i3 = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(fragment, "this$0");
                TextView textView5 = fragment.tvPhrase;
                if (textView5 == null) {
                    e_2.T("tvPhrase");
                    throw null;
                }
                textView5.setText("");
                TextView textView6 = fragment.tvResult;
                if (textView6 == null) {
                    e_2.T("tvResult");
                    throw null;
                }
                textView6.setText("");
                fragment.expression = "";
                return unit;
            default:
                int i4 = CalculatorFragment.DEFAULT_FLAG2;
                e_2.q(fragment, "this$0");
                fragment.resetPassword();
                return unit;
        }
    }
}
