// Stand-in under an invented name: androidx.core 1.13.1 ContentInfoCompat.Compat (private interface), the
// wrapped-content side that app.ui.splash.ContentWrapper (type 28) implements over android.view.ContentInfo:
// e = getClip, o = getFlags, d = getSource, b = getLinkUri, getExtras, p = getWrapped.
package z4;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface c_2 {
    ClipData e();

    int o();

    int d();

    Uri b();

    Bundle getExtras();

    ContentInfo p();
}
