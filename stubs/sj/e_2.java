// Stand-in under an invented name for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android
// 1.10.2; its handler is private), reached by app.conversation.TaskDispatcher case 6 (a delayed resume's
// cancellation handler takes its Runnable off the handler): k = the Handler it posts to.
package sj;

import android.os.Handler;

public class e_2 {
    public final Handler k;

    public e_2(Handler k) {
        this.k = k;
    }
}
