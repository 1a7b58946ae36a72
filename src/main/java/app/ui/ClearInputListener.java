/*
 * Long-press handler that wipes the calculator display: clears the phrase and result text, empties
 * the expression and marks the next key as the first input, unless the fragment is in lock mode.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;

public final class ClearInputListener implements View.OnLongClickListener {
    public final CalculatorFragment fragment;

    public ClearInputListener(CalculatorFragment calculator) {
        this.fragment = calculator;
    }

    @Override
    public final boolean onLongClick(View view) {
        CalculatorFragment this$0 = this.fragment;
        // In lock mode nothing is cleared, but the press is still consumed.
        if (!this$0.lockMode) {
            TextView textView = this$0.tvPhrase;
            textView.setText("");
            this$0.expression = "";
            // Resetting firstInput with the expression keeps the fragment's input state consistent
            // with the now-empty display.
            this$0.firstInput = true;
            TextView textView2 = this$0.tvResult;
            textView2.setText("");
        }
        // Returning true consumes the long press so no ordinary click follows it.
        return true;
    }
}
