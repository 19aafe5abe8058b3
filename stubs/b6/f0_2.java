// Thin class under an invented name: media3's MimeTypes as app.util.AppUtils calls it: l = normalizeMimeType.
package b6;

import androidx.media3.common.MimeTypes;

public final class f0_2 {
    private f0_2() {}

    public static String l(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
