package photos;

/**
 * Entry point of PhotosFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface PhotosFragmentInjector {
}
