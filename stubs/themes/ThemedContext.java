// Stand-in under an invented name: androidx.appcompat's ContextThemeWrapper as ResourcesCompat's themed
// drawable load reaches it (appcompat 1.6.1 keeps mTheme private): `theme` is the theme it answers with.
package themes;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemedContext(Context base) {
        super(base, 0);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
