// Stand-in under an invented name: material3 LocalColorScheme (ColorSchemeKt), internal in Kotlin
// but public to Java; a = LocalColorScheme for Kotlin callers (app/util/AppUtils.kt).
package g1;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class t0_2 {
    private t0_2() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
