// Stand-in under an invented name: foundation-layout's WindowInsetsHolder as its view registration is
// counted: attachCount = users, stateListener = the listener installed on the view.
package attach;

import android.view.View;

public final class AttachListener {
    public int attachCount;
    public final View.OnAttachStateChangeListener stateListener;

    public AttachListener(View.OnAttachStateChangeListener stateListener) {
        this.stateListener = stateListener;
    }
}
