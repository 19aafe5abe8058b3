// Stand-in under an invented name: androidx.core 1.13.1 ContentInfoCompat.BuilderCompat (private
// interface), the builder side that app.ui.splash.ContentWrapper (type 27) implements over
// android.view.ContentInfo.Builder: l = setClip, j = setLinkUri, k = setFlags, setExtras, build.
package app.support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    void l(ClipData clip);

    void j(Uri uri);

    void k(int flags);

    void setExtras(Bundle extras);

    f_2 build();
}
