// Stand-in under an invented name: ui-text's FontFamily where the callers read it as a field of a
// SpanStyle stand-in (g3.g0_2.f) and hand it to a typeface resolver (o3.c_2.Resolver): the base
// Typeface the family resolves from.
package k3;

import android.graphics.Typeface;

public class c_2 {
    public final Typeface base;

    public c_2(Typeface base) {
        this.base = base;
    }
}
