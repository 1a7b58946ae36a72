package app.ui2;

/**
 * Entry point of AppLockerActivity: the activity component it is injected from implements it.
 */
public interface AppLockerActivity_GeneratedInjector {
}
