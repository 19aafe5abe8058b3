// Stand-in under an invented name: animation-core's internal VectorizedFloatAnimationSpec (no public
// constructor from Java): runs one FloatAnimationSpec (z.x_2) per vector component, taken from anims'
// getItem(index).
package z;

import java.lang.reflect.Method;

/**
 * Runs one float spec per vector component and takes the longest component duration as the whole;
 * unlike Compose, which calls its Animations.get, it finds each spec by reflection on getItem at
 * every call.
 */
public final class o1_2 implements n1_2 {
    public final Object anims;

    public o1_2(Object anims) {
        this.anims = anims;
    }

    private x_2 spec(int index) {
        try {
            Method getItem = anims.getClass().getMethod("getItem", int.class);
            return (x_2) getItem.invoke(anims, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public long c(p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        long duration = 0;
        for (int index = 0; index < initialValue.b(); index++) {
            duration = Math.max(duration, spec(index).durationNanos(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
        }
        return duration;
    }

    @Override
    public p_2 h(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        float[] values = new float[initialValue.b()];
        for (int index = 0; index < values.length; index++) {
            values[index] = spec(index).valueAt(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index));
        }
        return p_2.of(values);
    }

    @Override
    public p_2 i(p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        float[] values = new float[initialValue.b()];
        for (int index = 0; index < values.length; index++) {
            values[index] = spec(index).endVelocity(initialValue.a(index), targetValue.a(index), initialVelocity.a(index));
        }
        return p_2.of(values);
    }

    @Override
    public p_2 n(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        float[] values = new float[initialValue.b()];
        for (int index = 0; index < values.length; index++) {
            values[index] = spec(index).velocityAt(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index));
        }
        return p_2.of(values);
    }
}
