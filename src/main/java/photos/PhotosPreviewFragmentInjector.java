package photos;

/**
 * Entry point of PhotosPreviewFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface PhotosPreviewFragmentInjector {
}
