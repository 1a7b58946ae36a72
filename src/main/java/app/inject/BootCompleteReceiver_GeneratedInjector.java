package app.inject;

/**
 * Entry point of BootCompleteReceiver: the singleton component (ApplicationComponent2) implements it.
 */
public interface BootCompleteReceiver_GeneratedInjector {
}
