// Stands for the merged statics o4.e_2 where the callers use Room: o =
// SQLiteStatementUtil.getColumnIndexOrThrow; and foundation: a = LazyVerticalGrid as R8 specialised
// it, handed on to e_2Compose.a; and ui-unit: c(x, y) = Velocity(x, y), packed (VelocityKt.Velocity);
// and okio: C(stream) = Okio.source(InputStream) (no timeout), B(file) = Okio.sink(File) (not appending); and Hilt: n(context) =
// dagger.hilt.android.internal.Contexts.getApplication.
package o4;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    public static int o(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    // The caller's $changed counts the parameters of the grid before R8 specialised it, so only its
    // force bit (bit 0) is handed on: e_2Compose.a compares every argument itself.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            float horizontalSpacing, Arrangement.Vertical verticalArrangement, FlingBehavior flingBehavior,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed) {
        e_2Compose.a(columns, modifier, state, contentPadding, horizontalSpacing, verticalArrangement, flingBehavior,
                reverseLayout, overscroll, content, composer, changed & 1);
    }

    public static qk.r_2 C(java.io.InputStream input) {
        return new qk.r_2(input, okio.Timeout.NONE);
    }

    public static android.app.Application n(android.content.Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    public static long c(float x, float y) {
        return androidx.compose.ui.unit.VelocityKt.Velocity(x, y);
    }

    public static okio.Sink B(java.io.File file) throws java.io.FileNotFoundException {
        return okio.Okio.sink(file);
    }
}
