// Stand-in under an invented name: the part of ui-text's internal AndroidParagraphIntrinsics that its
// typeface-span lambda uses (no public API): m_2 = the font family resolver, r = the list of resolved
// typefaces it keeps. The resolver gives a TypefaceResult: a k3.s_2 when it can no longer change, else a
// State whose value may still change. DEFAULT resolves as Android does without downloadable fonts: the
// family's base Typeface at the weight, italic for style 1.
package o3;

import android.graphics.Typeface;

public class c_2 {
    public interface Resolver {
        Object b(k3.c_2 fontFamily, k3.j_2 fontWeight, int fontStyle, int fontSynthesis);
    }

    public static final Resolver DEFAULT = (fontFamily, fontWeight, fontStyle, fontSynthesis) ->
            new k3.s_2(Typeface.create(fontFamily != null ? fontFamily.base : Typeface.DEFAULT,
                    (fontWeight != null ? fontWeight : k3.j_2.k).weight, fontStyle == 1));

    public Resolver m_2;
    public a1.a_2 r;

    public c_2(Resolver resolver) {
        this.m_2 = resolver != null ? resolver : DEFAULT;
    }
}
