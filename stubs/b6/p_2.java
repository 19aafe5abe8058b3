// Thin class under an invented name: media3's Format with the fields the merged media3 code in
// app.dispatch.ActionDispatcher, app.ui.ListenerAdapter and app.util.AppUtils read: n = sampleMimeType,
// F = channelCount, G = sampleRate, v = height, r = drmInitData (b6.m). It holds the real Format.
package b6;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

public final class p_2 {
    public final Format format;
    public final String n;
    public final int F;
    public final int G;
    public final int v;
    public final m r;

    public p_2(o_2 builder) {
        this(new Format.Builder().setSampleMimeType(builder.m).build());
    }

    public p_2(Format format) {
        this.format = format;
        this.n = format.sampleMimeType;
        this.F = format.channelCount;
        this.G = format.sampleRate;
        this.v = format.height;
        DrmInitData drm = format.drmInitData;
        if (drm == null) {
            this.r = null;
        } else {
            m.a[] schemes = new m.a[drm.schemeDataCount];
            for (int i = 0; i < schemes.length; i++) {
                schemes[i] = new m.a(drm.get(i).uuid);
            }
            this.r = new m(schemes);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && format.equals(((p_2) other).format);
    }

    @Override
    public int hashCode() {
        return format.hashCode();
    }
}
