package app.callbacks;

import android.app.Activity;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a loaded hidden-apps list to the hide-apps screen once its activity is alive: the list is
 * shown through setupAdapter. The kind (0 or 1) only tells the two callers apart.
 */
public final class HiddenAppsListCallback implements Function1 {
    public final ArrayList apps;
    public final HideAppsFragment fragment;
    public final int kind;

    public HiddenAppsListCallback(ArrayList apps, HideAppsFragment fragment, int kind) {
        this.apps = apps;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity it = (Activity) obj;
        e_2.q(it, "it");
        this.fragment.setupAdapter(this.apps);
        return Unit.INSTANCE;
    }
}
