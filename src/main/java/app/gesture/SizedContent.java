/*
 * Composable content that shows an icon through StatusContentLambda.handleIcon, paired with a
 * remembered check on the size holder. When size is specified, it emits a layout node sized to
 * that width and height, with mirrored choosing the arrangement, and places the icon inside with
 * w1.o_2.i. Otherwise it gives the caller's modifier straight to handleIcon. Both paths remember a
 * SizeSpecifiedCheck for the holder and create a new one only when the holder changes.
 */
package app.gesture;

public final class SizedContent implements gj.e_2 {

    public final long size;
    public final boolean mirrored;
    public final w1.r_2 modifier;
    public final SizeHolder sizeHolder;

    public SizedContent(long size, boolean mirrored, w1.r_2 modifier, SizeHolder sizeHolder) {
        this.size = size;
        this.mirrored = mirrored;
        this.modifier = modifier;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        k1.s_2 composer = (k1.s_2) composerValue;
        int intValue = ((Number) changedValue).intValue();
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            long size = this.size;
            k1.s0_2 empty = k1.n_2.a;
            SizeHolder sizeHolder = this.sizeHolder;
            boolean mirrored = this.mirrored;
            // 9205357640488583168L marks an unspecified size
            if (size != 9205357640488583168L) {
                // Each branch opens with W and its own constant, and closes with p(false) at its
                // end.
                composer.W(3458246);
                i0.i0_2 arrangement = mirrored ? i0.b_2.b : i0.b_2.a;
                // Width and height are split out of the packed size and passed to the modifier
                // call, with 0 for the next two values.
                float width = s3.h.b(size);
                float height = s3.h.a(size);
                w1.r_2 sizedModifier = androidx.compose.foundation.layout.d_2.f(modifier, width, height, 0.0f, 0.0f, 12);
                i0.b1_2 measurePolicy = i0.a1_2.a(arrangement, w1.c_2.r, composer, 0);
                // The composer's T is hashed here, and the result is written below only on
                // insertion or when it differs from the slot.
                int hashCode = Long.hashCode(composer.T);
                k1.l1_2 localMap = composer.l();
                w1.r_2 materialized = w1.a_2.c(composer, sizedModifier);
                v2.j_2.g.getClass();
                v2.h nodeFactory = v2.i_2.b;
                composer.Z();
                // While S is set, a new node is created from nodeFactory; otherwise j0 reuses the
                // existing node.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                k1.b_2.w(v2.i_2.f, measurePolicy, composer);
                k1.b_2.w(v2.i_2.e, localMap, composer);
                v2.g_2 hashSetter = v2.i_2.g;
                if (composer.S || !hj.k_2.a(composer.L(), hashCode)) {
                    re.b0_2.l(hashCode, composer, hashCode, hashSetter);
                }
                k1.b_2.w(v2.i_2.d, materialized, composer);
                boolean changed = composer.h(sizeHolder);
                Object rememberedValue = composer.L();
                // A new check is stored on first composition or when the holder changed. Otherwise
                // the remembered one is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SizeSpecifiedCheck(sizeHolder, 0);
                    composer.g0(rememberedValue);
                }
                StatusContentLambda.handleIcon(6, (gj.a_2) rememberedValue, composer, w1.o_2.i, mirrored);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(4389176);
                boolean changed2 = composer.h(sizeHolder);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new SizeSpecifiedCheck(sizeHolder, 1);
                    composer.g0(rememberedValue2);
                }
                StatusContentLambda.handleIcon(0, (gj.a_2) rememberedValue2, composer, modifier, mirrored);
                composer.p(false);
            }
        } else {
            // The composer allowed skipping, so R is called and no content is emitted.
            composer.R();
        }
        return qi.m.a;
    }
}
