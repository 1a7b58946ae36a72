package ui;

/**
 * Entry point of LanguageSettingFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface LanguageSettingComponent {
}
