package app.ui;

/**
 * Entry point of PinFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface PinFragmentEntryPoint {
}
