package app.media;

/**
 * The screen that hosts a video page (ViewMediaActivity): a vertical fling on the page closes it and a tap
 * toggles its chrome (MediaGestureListener kind 1).
 */
public interface VideoActionsListener {
}
