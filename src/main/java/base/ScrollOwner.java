package base;

/**
 * A screen that owns a scrolling list and hands it to ScrollOnLayoutObserver, which casts it back to
 * its own type (NotificationsFragment for kind 0).
 */
public interface ScrollOwner {
}
