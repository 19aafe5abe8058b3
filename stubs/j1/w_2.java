// Stand-in under an invented name: material3 RadioButtonTokens (internal): a = IconSize (20 dp).
package j1;

public final class w_2 {
    public static final float a = 20.0f;

    private w_2() {
    }
}
