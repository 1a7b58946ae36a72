package app.ui;

/**
 * Entry point of SettingFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface SettingFragment_GeneratedInjector {
}
