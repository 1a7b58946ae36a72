package app.inject;

/**
 * Entry point implemented by the singleton component, ApplicationComponent2.
 */
public interface AdsComponent {
}
