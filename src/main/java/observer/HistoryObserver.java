package observer;

import androidx.lifecycle.Observer;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;

import java.util.ArrayList;

/**
 * Observes the calculator history. Kind 1 hands the mapped list (newest row first) to the history
 * adapter the fragment keeps in settingsStore.
 */
public final class HistoryObserver implements Observer<Object> {
    public final CalculatorFragment fragment;
    public final int kind;

    public HistoryObserver(CalculatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1:
                this.fragment.settingsStore.setItems((ArrayList) value);
                return;
            default:
                return;
        }
    }
}
