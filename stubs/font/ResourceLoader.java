// Stand-in under an invented name: ui-text's FontFamily.Resolver as the min-lines code holds it (compared
// by identity only).
package font;

import androidx.compose.ui.text.font.FontFamily;

public final class ResourceLoader {
    public final FontFamily.Resolver resolver;

    public ResourceLoader(FontFamily.Resolver resolver) {
        this.resolver = resolver;
    }
}
