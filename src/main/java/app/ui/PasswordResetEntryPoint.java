package app.ui;

/**
 * Entry point of PasswordResetFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface PasswordResetEntryPoint {
}
