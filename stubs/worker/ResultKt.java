// Stand-in under an invented name: worker.ResultKt, the readable twin of the merged statics i9.w_2;
// hands throwOnFailure on to kotlin.ResultKt and findChildViewById to androidx.viewbinding.ViewBindings.
package worker;

import android.view.View;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
