package app.inject;

/**
 * Marks a generated component: singleton, retained, activity and fragment components implement it.
 */
public interface RuntimeInjector {
}
