package app.gallery.hiddenphotos;

/**
 * Entry point implemented by the fragment component, AppComponentImpl.
 */
public interface Component26 {
}
