package app.compose2;

public abstract class StatusComposables {
    public static final k1.r2_2 defaultTheme;

    static {
        k1.b_2.y(new b0.v0_2(22));
        b0.v0_2 provider = new b0.v0_2(23);
        defaultTheme = new k1.r2_2(provider);
    }

    public static final void StatusContent(ComposeLayoutState layoutState, ContentInfo info, ContentScope scope, ContentStyle style, s1.c_2 record, k1.s_2 composer, int i) {
        composer.X(904511636);
        int dirty;
        // Each argument k has a two-bit slot at shift 1 + 3k. A value of 2 means unchanged and 4
        // means changed. The slot is computed here only when the caller left it at 0.
        if ((i & 6) == 0) {
            dirty = (composer.f(layoutState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(info) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(scope) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(style) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.h(record) ? 16384 : 8192;
        }
        // The skip is possible only when every "unchanged" bit is set and bit 0 is clear. For
        // example, with all five slots at 2, dirty & 0x2493 = 0x2492 = 9362.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            BorderStyle border = Modifiers.create(0.0F, 7, false);
            long color = layoutState.a;
            boolean colorChanged = composer.e(color);
            Object cachedColors = composer.L();
            // The pair is rebuilt only when layoutState.a changes.
            if (colorChanged || cachedColors == k1.n_2.a) {
                cachedColors = new e1.v1_2(color, d2.r_2.b(0.4F, color));
                composer.g0(cachedColors);
            }
            // The content lambda sees all six values. The array size must match the number of
            // entries filled in.
            k1.p1_2[] providedValues = new k1.p1_2[6];
            e1.v1_2 colorPair = (e1.v1_2) cachedColors;
            providedValues[0] = ContentProvider.a.a(layoutState);
            providedValues[1] = StatusComposables.defaultTheme.a(info);
            providedValues[2] = androidx.compose.foundation.c_2.a.a(border);
            providedValues[3] = ScopeProvider.a.a(scope);
            providedValues[4] = e1.w1_2.a.a(colorPair);
            providedValues[5] = StyleProvider.a.a(style);
            k1.b_2.b(providedValues, s1.h.c(-1750539308, new e1.i0_2(style, record, 2), composer), composer, 56);
        } else {
            composer.R();
        }
        k1.q1_2 scopeState = composer.r();
        if (scopeState != null) {
            // This lets the scope run the body again later with the same arguments and flags.
            scopeState.d = new e0.h(layoutState, info, scope, style, record, i, 1);
        }
    }

    public static final void StatusContentWrapper(ComposeLayoutState layoutState, ContentScope scope, ContentStyle style, s1.c_2 record, k1.s_2 composer, int i) {
        composer.X(-449719819);
        // The scope slot is forced to "unchanged" (0x10). The style slot comes only from i.
        int dirty = (composer.f(layoutState) ? 4 : 2) | i | 0x10 | (composer.h(record) ? 2048 : 1024);
        ContentScope resolvedScope;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            int dirtyWithoutScope;
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                // The scope slot is cleared because the scope passed on can come from
                // ScopeProvider instead of the argument.
                dirtyWithoutScope = dirty & ~0x70;
                resolvedScope = scope;
            } else {
                resolvedScope = (ContentScope) composer.j(ScopeProvider.a);
                dirtyWithoutScope = dirty & ~0x70;
            }
            composer.q();
            // Converts this function's slots to StatusContent's layout. The layoutState bits stay
            // at 0xe. The record slot moves left by 3, so 1024 becomes 8192. The info and scope
            // slots stay 0, so StatusContent checks them itself.
            StatusComposables.StatusContent(layoutState, (ContentInfo) composer.j(StatusComposables.defaultTheme), resolvedScope, style, record, composer, dirtyWithoutScope & 0xe | 0xc00 | dirtyWithoutScope << 3 & 0xe000);
        } else {
            composer.R();
            resolvedScope = scope;
        }
        k1.q1_2 scopeState = composer.r();
        if (scopeState != null) {
            // i fills the mask parameter, which is not stored. Case 0 re-enters with A(385)
            // instead.
            scopeState.d = new SwitchLambda2(layoutState, resolvedScope, style, record, i, 0);
        }
    }
}
