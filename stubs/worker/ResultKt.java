// Stand-in under an invented name: worker.ResultKt, the readable twin of the merged statics i9.w_2;
// hands throwOnFailure on to kotlin.ResultKt and findChildViewById to androidx.viewbinding.ViewBindings;
// generationalIdOf is WorkManager's WorkSpec.generationalId() (the spec's id and generation), which
// app.media.BackgroundTask case 3 calls; LoadMorePlaceholder is the app's load-more row (app.jobs.LoadMoreRow)
// as app.jobs.StatusItemContent calls it, in R8's argument order.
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

    public static workspec.GenerationalId generationalIdOf(workspec.WorkSpecEntry workSpec) {
        return new workspec.GenerationalId(workSpec.id, workSpec.generation);
    }

    public static void LoadMorePlaceholder(int changed, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, boolean loading) {
        app.jobs.LoadMoreRowKt.LoadMoreRow(loading, onClick, modifier, composer, 0);
    }
}
