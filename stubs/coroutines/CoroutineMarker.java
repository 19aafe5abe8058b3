// Thin class under a readable invented name: kotlinx.coroutines.GlobalScope (1.10.2), the scope
// app.core.ActionContinuation case 4 starts its blocking job's block in (INSTANCE).
package coroutines;

import kotlinx.coroutines.GlobalScope;

public final class CoroutineMarker {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private CoroutineMarker() {
    }
}
