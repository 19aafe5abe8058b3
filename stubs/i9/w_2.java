// Stand-in under an invented name: i9.w_2 is a bag of statics R8 merged from several libraries; this
// thin class hands the ones the code calls on to the real ones: C = kotlin.ResultKt.throwOnFailure,
// g = close a resource after its block (kotlin's closeFinally: a failure while closing is added to
// the block's), j = androidx.viewbinding.ViewBindings.findChildViewById.
package i9;

import android.view.View;

public final class w_2 {
    private w_2() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void g(Object resource, Throwable cause) {
        if (resource instanceof AutoCloseable) {
            kotlin.jdk7.AutoCloseableKt.closeFinally((AutoCloseable) resource, cause);
        }
    }

    public static <T extends View> T j(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
