// Stand-in under an invented name: i0.c1_2.a() is RowScope's Modifier.weight(1f) (fill = true) on the
// empty Modifier. RowScopeInstance is internal to foundation-layout, which Kotlin can't reach, so this
// one is a Java class.
package i0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class c1_2 {
    private c1_2() {
    }

    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
