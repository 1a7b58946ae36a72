/*
 * Flow collector whose behaviour is chosen by kind. Every kind takes the same branch. That branch
 * treats each emitted value as a Map and passes it, with the held PremiumFragment and its binding,
 * to a ClickActionHandler given to AppUtils.runIfActivityAlive.
 */
package app.constraints;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment;

import java.util.Map;

import app.binding.PremiumFragmentBinding;

import app.ui.ClickActionHandler;

import app.ads.AppUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class WrappedEmitter implements FlowCollector {
    // Selects which collector behaviour this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public WrappedEmitter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            default:
                // These casts assume that first is a PremiumFragment, second is its binding and
                // each value is a Map. Any other type throws ClassCastException.
                Map map = (Map) value;
                PremiumFragment premiumFragment = (PremiumFragment) first;
                PremiumFragmentBinding premiumFragmentBinding = (PremiumFragmentBinding) second;
                AppUtils.runIfActivityAlive(premiumFragment, new ClickActionHandler(3, map, premiumFragment, premiumFragmentBinding));
                // Returns Unit at once, so collection never suspends here.
                return unit;
        }
    }
}
