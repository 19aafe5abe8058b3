package app.filter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The filters list's last item (app/flow/DispatchLambda default case): room under the add button (ComposableLambda case 26). */
public final class FilterSpec {
    public static final ComposableLambda trailingItem = ComposableLambdaKt.composableLambdaInstance(-353624416, false, new h1.d_2(9));

    private FilterSpec() {
    }
}
