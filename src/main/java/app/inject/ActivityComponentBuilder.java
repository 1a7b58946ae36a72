package app.inject;

import android.app.Activity;

import app.di.ApplicationComponent2;
import app.di.ServiceModule;

/**
 * Hilt's activity-component builder: the singleton and retained components plus the activity.
 */
public final class ActivityComponentBuilder {
    public final ApplicationComponent2 component;
    public final ServiceModule module;
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponent2 component, ServiceModule module) {
        this.component = component;
        this.module = module;
    }
}
