package notifications;

/**
 * Entry point of NotificationFragment: the fragment component (AppComponentImpl) implements it.
 */
public interface NotificationFragmentEntryPoint {
}
