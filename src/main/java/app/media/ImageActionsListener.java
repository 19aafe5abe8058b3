package app.media;

/** What an image page asks of the screen that hosts it: a tap on the image toggles the screen's chrome. */
public interface ImageActionsListener {
    void onMediaTap();
}
