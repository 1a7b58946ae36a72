package launchersettings;

/**
 * Entry point of FolderFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface FolderComponentHolder {
}
