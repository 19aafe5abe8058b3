/*
 * Supplies default values as a no-argument function, with kind choosing the result. Kinds 1, 2, 7,
 * 21, 24, 25, 26 and 28 construct a new object on each call, and kind 17 calls a factory each
 * time. The other kinds return shared instances, boxed constants, null, or a random int (kind 13).
 * Any kind below 0 or above 28 yields FallbackValue.INSTANCE.
 */
package app.status;

import app.activity.ActivityLocals;
import app.base.VoidResult;
import app.compose.ScrollDefaults;
import app.config.ConfigEntry;
import app.coroutines.DispatcherHolder;
import app.defaults.FallbackValue;
import app.dispatch.BackgroundDispatcher;
import app.dispatch.DispatcherBase;
import app.gesture.GestureDefaults;
import app.gesture.GestureLocals;
import app.gesture.GestureSeed;
import app.icons.IconSet;
import app.layout.LayoutLine;

import app.material.ColorSchemes;
import app.material.MaterialConfig;
import app.material.MaterialContent;
import app.material.MaterialDecoration;
import app.material.MaterialDefaults;
import app.material.MaterialIndicator;
import app.material.MaterialLines;
import app.material.MaterialLocals;
import app.material.MaterialSizes;
import app.material.MaterialStyle;
import app.material.TextStyles;
import app.material.ThemeProvider;

import app.functions.Action0;

import app.random.AbstractRandom;
import app.random.RandomHolder;

import app.runtime.LocalKey;
import app.runtime.StaticLocalKey;

import app.unit.FloatEquality;

public final class ConstantProvider implements Action0 {
    /**
     * Fixed at construction and read only by invoke to choose the branch.
     */
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores its argument and always sets kind 11, so invoke returns VoidResult.INSTANCE.
     */
    public ConstantProvider(ConfigEntry hello) {
        kind = 11;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LocalKey local = androidx.compose.foundation.c_2.a;
                return EmptyContent.INSTANCE;
            }
            case 1: return new ItemBuilder();
            case 2: return new ItemCounter(0);
            case 3: return VoidResult.INSTANCE;
            case 4: {
                LocalKey local = ActivityLocals.LOCAL;
                return null;
            }
            // Kinds 4, 5 and 8 all return null, so callers of those kinds must accept a null
            // value.
            case 5: return null;
            case 6: {
                DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
                return BackgroundDispatcher.INSTANCE;
            }
            case 7: return new GestureSeed(1L);
            case 8: {
                LocalKey local = GestureLocals.LOCAL;
                return null;
            }
            case 9: return GestureDefaults.DEFAULT;
            case 10: {
                float spacing = ScrollDefaults.SPACING;
                return Boolean.TRUE;
            }
            case 11: return VoidResult.INSTANCE;
            case 12: return Boolean.TRUE;
            case 13: {
                AbstractRandom random = RandomHolder.DEFAULT;
                // nextInt(2147418112) returns 0 to 2147418111; adding 65536 shifts the range to
                // 65536 through 2147483647, so the result is always at least 65536 and cannot
                // overflow.
                return RandomHolder.DEFAULT.asJavaRandom().nextInt(2147418112) + 65536;
            }
            case 14: {
                float size = MaterialSizes.DEFAULT_SIZE;
                return MaterialContent.INSTANCE;
            }
            case 15: {
                LocalKey local = MaterialLocals.LOCAL;
                return MaterialDecoration.INSTANCE;
            }
            case 16: {
                LocalKey local = MaterialLocals.LOCAL;
                return MaterialIndicator.INSTANCE;
            }
            case 17: return ColorSchemes.create(0L, 0L, 0L ,0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L , -1, 65535);
            case 18: {
                StaticLocalKey local = ColorSchemes.LOCAL;
                return Boolean.TRUE;
            }
            case 19: return 1f;
            case 20: {
                LayoutLine line = MaterialLines.DEFAULT;
                return Boolean.TRUE;
            }
            // Kinds 21 and 26 each build a fresh FloatEquality, with 48 and 0 respectively.
            case 21: return new FloatEquality(48);
            case 22: {
                StaticLocalKey local = ThemeProvider.LOCAL;
                return Boolean.FALSE;
            }
            case 23: return MaterialDefaults.INSTANCE;
            case 24: return new MaterialConfig();
            case 25: return new MaterialStyle();
            case 26: return new FloatEquality(0);
            case 27: return IconSet.INSTANCE;
            case 28: return new TextStyles(null, null, null, 32767);
            default: return FallbackValue.INSTANCE;
        }
    }
}
