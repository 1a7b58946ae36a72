package app.util;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.CalculatorModel;

import app.ads.ResultCallback;

/**
 * Maps calculator history rows: onSuccess turns a CalculatorModelDB into a CalculatorModel (the
 * history list), onError a CalculatorModel back into a CalculatorModelDB. kind 24 is the calculator
 * mapping, the only one built.
 */
public final class ValueProvider implements ResultCallback {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object onSuccess(Object value) {
        CalculatorModelDB entity = (CalculatorModelDB) value;
        return new CalculatorModel(entity.getQuery(), entity.getResult(), entity.getRId());
    }

    @Override
    public final Object onError(Object value) {
        CalculatorModel model = (CalculatorModel) value;
        return new CalculatorModelDB(model.getQuery(), model.getResult(), model.getRId());
    }
}
