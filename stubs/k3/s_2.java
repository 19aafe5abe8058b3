// Stand-in under an invented name: ui-text's internal TypefaceResult.Immutable (no public API): i = the
// resolved value (an android.graphics.Typeface), which is also its State value.
package k3;

public class s_2 implements androidx.compose.runtime.State<Object> {
    public final Object i;

    public s_2(Object i) {
        this.i = i;
    }

    @Override
    public Object getValue() {
        return i;
    }
}
