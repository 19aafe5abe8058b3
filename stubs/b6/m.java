// Stand-in under an invented name: media3's DrmInitData as the merged MediaMetricsListener code in
// app.dispatch.ActionDispatcher reads it: i = the scheme data, l_2 = their count, each scheme's j = its uuid.
package b6;

import java.util.UUID;

public final class m {
    public final a[] i;
    public final int l_2;

    public m(a... schemes) {
        this.i = schemes.clone();
        this.l_2 = schemes.length;
    }

    /** DrmInitData.SchemeData: j = uuid. */
    public static final class a {
        public final UUID j;

        public a(UUID uuid) {
            this.j = uuid;
        }
    }
}
