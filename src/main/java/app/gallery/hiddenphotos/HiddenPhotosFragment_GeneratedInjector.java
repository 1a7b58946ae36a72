package app.gallery.hiddenphotos;

/**
 * Entry point of HiddenPhotosFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface HiddenPhotosFragment_GeneratedInjector {
}
