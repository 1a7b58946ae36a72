package app.notepad.ui;

/**
 * Entry point of NotesViewFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface NotesViewFragmentInjector {
}
