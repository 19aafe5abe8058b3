// Stand-in under an invented name: ui-unit Velocity members on the packed value (Java can't call
// getX-impl, getY-impl, toString-impl): b = x, c = y, f = the text form.
package s3;

public final class q_2 {
    private q_2() {
    }

    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float c(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static String f(long velocity) {
        return "(" + b(velocity) + ", " + c(velocity) + ") px/sec";
    }
}
