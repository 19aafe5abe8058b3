// Stand-in under an invented name: material3 RadioButton's private constants: c = RadioStrokeWidth (2 dp).
package g1;

public final class c4_2 {
    public static final float c = 2.0f;

    private c4_2() {
    }
}
