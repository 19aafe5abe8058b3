/*
 * Listener for SceneTransition events. notifyResume only forwards to onTransitionResume, so
 * implementations override that method instead.
 */
package app.animation;

public interface TransitionCallback {
    void onTransitionCancel();
    void onTransitionEnd(SceneTransition transition);
    void onTransitionStart(SceneTransition transition);
    void onTransitionPause();
    void onTransitionResume(SceneTransition transition);
    
    default void notifyResume(SceneTransition transition) {
        this.onTransitionResume(transition);
    }
}
