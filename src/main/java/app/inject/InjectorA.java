package app.inject;

/**
 * Entry point implemented by the activity-retained component, ServiceModule.
 */
public interface InjectorA {
}
