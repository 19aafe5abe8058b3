// Stand-in under an invented name: the listener of app.motion.MotionAnimation (start and end).
package app.motion;

public interface MotionListener {
    void onStart(MotionAnimation animation);

    void onEnd(MotionAnimation animation);
}
