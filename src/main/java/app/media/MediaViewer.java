package app.media;

/**
 * A page of the media viewer (ViewImageFragment, ViewVideoFragment), told when the viewer's chrome (its
 * toolbar) shows or hides, so that it shows or hides its own description with it (ViewMediaActivity's tap,
 * SuspendLambdaDispatcher case 12).
 */
public interface MediaViewer {
    void onVisibilityChanged(boolean visible);
}
