package drawer;

/**
 * Entry point of AppDrawerFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface AppDrawerEntryPoint {
}
