// Stand-in under an invented name: ui's VelocityTracker1D as R8 left its fields (no public API for
// them): d = the sample ring, e = the next index, b(maximum) = the velocity clamped to +-maximum.
package q2;

public class b_2 {
    public final Object[] d = new Object[20];
    public int e;

    public void add(long timeMillis, float position) {
        d[e] = new float[] {timeMillis, position};
        e = (e + 1) % d.length;
    }

    public float b(float maximumVelocity) {
        float[] newest = null;
        float[] oldest = null;
        for (int index = 0; index < d.length; index++) {
            float[] sample = (float[]) d[(e - 1 - index + d.length * 2) % d.length];
            if (sample == null) {
                break;
            }
            if (newest == null) {
                newest = sample;
            }
            oldest = sample;
        }
        if (newest == null || oldest == newest || newest[0] == oldest[0]) {
            return 0f;
        }
        float velocity = (newest[1] - oldest[1]) / (newest[0] - oldest[0]) * 1000f;
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
