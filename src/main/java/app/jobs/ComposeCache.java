/*
 * Holds one composable lambda, created when the class loads, that PageLoader reuses as the list's
 * trailing row.
 */
package app.jobs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeCache {
    public static final ComposableLambda lambdaCache = ComposableLambdaKt.composableLambdaInstance(1291355859, false, new h1.d_2(9));
}
