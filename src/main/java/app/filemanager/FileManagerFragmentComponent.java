package app.filemanager;

/**
 * Entry point of the file manager fragment: the fragment component (AppComponentImpl) implements it.
 */
public interface FileManagerFragmentComponent {
}
