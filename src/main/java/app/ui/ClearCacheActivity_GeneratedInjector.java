package app.ui;

/**
 * Entry point of ClearCacheActivity: the activity component it is injected from implements it.
 */
public interface ClearCacheActivity_GeneratedInjector {
}
