package app.items;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The scheduled posts list's last item (app/flow/DispatchLambda case 9): the list's end, room under the screen's buttons. */
public final class MenuPlaceholder {
    public static final ComposableLambda trailingItem = ComposableLambdaKt.composableLambdaInstance(-1593194968, false, new h1.d_2(9));

    private MenuPlaceholder() {
    }
}
