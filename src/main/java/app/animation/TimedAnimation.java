/*
 * Abstract BaseAnimation that adds a mutable duration field for subclasses.
 */
package app.animation;

public abstract class TimedAnimation extends BaseAnimation {
    public long duration;
}
