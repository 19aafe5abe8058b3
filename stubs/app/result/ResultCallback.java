// Thin class under an invented name: app.result.ResultCallback is androidx.activity's
// ActivityResultCallback (activity 1.9.3); the result callbacks merged into app.ui.listener.ListenerAdapter
// implement onResult, which the real onActivityResult hands on to.
package app.result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
