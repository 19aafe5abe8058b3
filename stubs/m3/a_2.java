// Stand-in under an invented name: ui-util's precondition helper throwIllegalArgumentException (internal).
package m3;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
