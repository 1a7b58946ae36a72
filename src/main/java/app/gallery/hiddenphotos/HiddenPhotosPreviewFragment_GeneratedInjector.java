package app.gallery.hiddenphotos;

/**
 * Entry point of HiddenPhotosPreviewFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface HiddenPhotosPreviewFragment_GeneratedInjector {
}
