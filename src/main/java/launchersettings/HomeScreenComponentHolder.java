package launchersettings;

/**
 * Entry point of HomeScreenFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface HomeScreenComponentHolder {
}
