package videoplayer;

/**
 * Entry point of PlayHiddenVideo: the fragment component (AppComponentImpl) implements it.
 */
public interface PlayHiddenVideoInjector {
}
