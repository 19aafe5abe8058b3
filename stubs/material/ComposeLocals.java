// Stand-in under an invented name: material3's LocalColorScheme as the callers consume it (it is
// internal in Kotlin; Java reaches ColorSchemeKt.getLocalColorScheme): colorScheme gives a
// material.ComposeStateHolder over the current ColorScheme.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ComposeLocals {
    private ComposeLocals() {
    }

    public static final ProvidableCompositionLocal<ComposeStateHolder> colorScheme =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope ->
                    new ComposeStateHolder((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
