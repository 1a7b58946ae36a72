package app.ui;

/**
 * Entry point of PasswordRecoveryFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface PasswordRecoveryEntryPoint {
}
