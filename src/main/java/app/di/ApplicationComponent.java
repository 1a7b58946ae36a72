package app.di;

/**
 * Entry point of the application's singleton component (ApplicationComponent2).
 */
public interface ApplicationComponent {
}
