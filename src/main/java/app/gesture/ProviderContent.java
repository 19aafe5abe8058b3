/*
 * Composable content that provides providedValue through w2.c1_2.s and, within that scope, runs a
 * SizedContent built from the stored size, mirror flag, modifier and size holder. When the
 * composer allows skipping, it calls R and emits nothing new.
 */
package app.gesture;

import w2.a2_2;

public final class ProviderContent implements gj.e_2 {

    public final a2_2 providedValue;
    public final long size;
    public final boolean mirrored;
    public final w1.r_2 modifier;
    public final SizeHolder sizeHolder;

    public ProviderContent(a2_2 providedValue, long size, boolean mirrored, w1.r_2 modifier, SizeHolder sizeHolder) {
        this.providedValue = providedValue;
        this.size = size;
        this.mirrored = mirrored;
        this.modifier = modifier;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        k1.s_2 composer = (k1.s_2) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // The changed bits go to O. Bit 0 is the first argument, and the second is true unless the
        // low two bits equal 2. When O returns false, the else branch skips.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            k1.p1_2 mergedValue = w2.c1_2.s.a(providedValue);
            w1.r_2 modifier = this.modifier;
            SizeHolder sizeHolder = this.sizeHolder;
            long size = this.size;
            boolean mirrored = this.mirrored;
            // The SizedContent is wrapped by s1.h.c under a fixed key with this composer, and 56
            // is passed as the changed bits.
            k1.b_2.a(mergedValue, s1.h.c(1260045569, new SizedContent(size, mirrored, modifier, sizeHolder), composer), composer, 56);
        } else {
            composer.R();
        }
        return qi.m.a;
    }
}
