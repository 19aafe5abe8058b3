// Stand-in under an invented name: foundation's MinLinesConstrainer (internal): the direction, resolved
// style, density and font resolver it was made for, and lastConfig, the one most recently made.
package textlayout;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public final class CachedTextConfig {
    public static CachedTextConfig lastConfig;

    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final unit.DensitySnapshot density;
    public final font.ResourceLoader fontResolver;

    public CachedTextConfig(LayoutDirection layoutDirection, TextStyle style, unit.DensitySnapshot density, font.ResourceLoader fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
