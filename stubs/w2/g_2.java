// Thin class under an invented name: the API 31 ContentInfo calls that R8 outlined from androidx.core 1.13.1's
// ContentInfoCompat (its BuilderCompat31Impl, merged into app.ui.splash.ContentWrapper type 27):
// f(clip, source) = new ContentInfo.Builder(clip, source), g(info) = new ContentInfo.Builder(info),
// t = setClip, u = setLinkUri, s = setFlags, v = setExtras; B() is the outlined class check R8 left
// before the copy constructor, which has nothing to do here.
package w2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class g_2 {
    private g_2() {}

    public static ContentInfo.Builder f(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder g(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }

    public static void B() {
    }

    public static void t(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void u(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void s(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void v(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
