// Stand-in under an invented name: ui-text's internal TypefaceResult.Immutable (no public API): i = the
// resolved value (an android.graphics.Typeface).
package k3;

public class s_2 {
    public final Object i;

    public s_2(Object i) {
        this.i = i;
    }
}
