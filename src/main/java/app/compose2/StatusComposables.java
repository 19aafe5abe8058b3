/*
 * Sets up a themed environment. StatusContent installs a color scheme, a ContentInfo, an
 * indication, shapes, text selection colors and typography as composition locals, then runs the
 * caller's content inside them. StatusContentWrapper fills the ContentInfo from defaultTheme and
 * the shapes from LocalShapes, remaps its changed flags to StatusContent's layout and delegates to
 * it. Both follow the restartable pattern: compute dirty bits, skip when nothing changed, and
 * register an update scope at the end.
 */
package app.compose2;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StatusComposables {
    /**
     * Static composition local for ContentInfo, given its fallback by b0.v0_2(23). StatusContent
     * provides it and StatusContentWrapper reads it.
     */
    public static final ProvidableCompositionLocal defaultTheme;

    static {
        CompositionLocalKt.staticCompositionLocalOf(new b0.v0_2(22));
        b0.v0_2 provider = new b0.v0_2(23);
        defaultTheme = CompositionLocalKt.staticCompositionLocalOf(provider);
    }

    public static final void StatusContent(ColorScheme layoutState, ContentInfo info, Shapes scope, Typography style, ComposableLambda record, Composer composer, int i) {
        composer.startRestartGroup(904511636);
        int dirty;
        // Each parameter has a 3-bit slot above bit 0. A slot the caller left at 0 is filled here
        // with "changed" (4, 32, 256, 2048, 16384) or "unchanged" (2, 16, 128, 1024, 8192).
        if ((i & 6) == 0) {
            dirty = (composer.changed(layoutState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(info) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(scope) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(record) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lowest bit of each of the five slots. 9362 is 0x2492, the
        // pattern when every slot reads unchanged and bit 0 is clear, and it is the only pattern
        // that passes false to shouldExecute.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            IndicationNodeFactory border = Modifiers.create(0.0F, 7, false);
            long color = ComposeLayoutState.a(layoutState);
            boolean colorChanged = composer.changed(color);
            // The selection colors are rebuilt only when the scheme-derived color changes or
            // nothing is remembered yet. Otherwise the remembered TextSelectionColors object is
            // provided again.
            Object cachedColors = composer.rememberedValue();
            if (colorChanged || cachedColors == Composer.Companion.getEmpty()) {
                cachedColors = e1.v1_2.create(color, d2.r_2.b(0.4F, color));
                composer.updateRememberedValue(cachedColors);
            }
            ProvidedValue[] providedValues = new ProvidedValue[6];
            TextSelectionColors colorPair = (TextSelectionColors) cachedColors;
            providedValues[0] = ColorSchemeKt.getLocalColorScheme().provides(layoutState);
            providedValues[1] = StatusComposables.defaultTheme.provides(info);
            providedValues[2] = IndicationKt.getLocalIndication().provides(border);
            providedValues[3] = ShapesKt.getLocalShapes().provides(scope);
            providedValues[4] = TextSelectionColorsKt.getLocalTextSelectionColors().provides(colorPair);
            providedValues[5] = TypographyKt.getLocalTypography().provides(style);
            CompositionLocalKt.CompositionLocalProvider(providedValues, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1750539308, true, new e1.i0_2(style, record, 2), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, that scope receives an e0.h built from the five
        // arguments and the original flags i.
        ScopeUpdateScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            scopeState.updateScope(new e0.h(layoutState, info, scope, style, record, i, 1));
        }
    }

    public static final void StatusContentWrapper(ColorScheme layoutState, Shapes scope, Typography style, ComposableLambda record, Composer composer, int i) {
        composer.startRestartGroup(-449719819);
        // The scope slot is forced to "unchanged" (0x10). The style slot is computed here only
        // when the caller left it at 0.
        int dirty = (composer.changed(layoutState) ? 4 : 2) | i | 0x10 | (composer.changedInstance(record) ? 2048 : 1024) | ((i & 0x180) == 0 ? (composer.changed(style) ? 256 : 128) : 0);
        Shapes resolvedScope;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithoutScope;
            // The passed scope is kept only when bit 0 is set and the defaults are valid. In every
            // other case it is replaced by the current LocalShapes value. Either way the scope
            // slot bits 0x70 are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutScope = dirty & ~0x70;
                resolvedScope = scope;
            } else {
                resolvedScope = (Shapes) composer.consume(ShapesKt.getLocalShapes());
                dirtyWithoutScope = dirty & ~0x70;
            }
            composer.endDefaults();
            // Converts this function's slots to StatusContent's layout. The layoutState bits stay
            // at 0xe. The style and record slots move left by 3, so 1024 becomes 8192. The info and scope
            // slots stay 0, so StatusContent checks them itself.
            StatusComposables.StatusContent(layoutState, (ContentInfo) composer.consume(StatusComposables.defaultTheme), resolvedScope, style, record, composer, dirtyWithoutScope & 0xe | dirtyWithoutScope << 3 & 0xfc00);
        } else {
            composer.skipToGroupEnd();
            resolvedScope = scope;
        }
        ScopeUpdateScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            // The restart block is SwitchLambda2 with index 0, and it captures resolvedScope
            // rather than the scope argument; i fills the constructor's mask position.
            scopeState.updateScope(new SwitchLambda2(layoutState, resolvedScope, style, record, i, 0));
        }
    }
}
