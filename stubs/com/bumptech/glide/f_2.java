// Thin alias for the merged statics com.bumptech.glide.f_2 (com/bumptech/glide/Utils.kt holds the
// same bodies), Compose members only: a(modifier, onDraw, composer, changed) = foundation's
// Canvas(modifier, onDraw) (Utils.kt's DrawingSpacer, the first commit's copy of it), h(part, total, default) =
// Utils.kt's percent (a poll option's share of the votes, rounded), and j(exact) = its requireExact;
// u(context, block) = Utils.kt's dispatchActions (WorkManager's launchFuture: the block's result as a
// ListenableFuture, app.media.BackgroundTask case 4).
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    public static int h(Integer part, Integer total, int defaultTotal) {
        return UtilsKt.percent(part, total, defaultTotal);
    }

    public static void j(boolean exact) {
        UtilsKt.requireExact(exact);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        UtilsKt.DrawingSpacer(modifier, onDraw, composer, changed);
    }

    public static com.google.common.util.concurrent.ListenableFuture<Object> u(
            kotlin.coroutines.CoroutineContext context, gj.e_2 block) {
        return UtilsKt.dispatchActions(context, block);
    }
}
