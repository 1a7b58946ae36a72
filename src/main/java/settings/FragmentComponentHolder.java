package settings;

/**
 * Entry point of DrawerAppGrid: the fragment component (AppComponentImpl) implements it.
 */
public interface FragmentComponentHolder {
}
