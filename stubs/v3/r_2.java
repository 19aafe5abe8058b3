// Stand-in under an invented name: ui's internal DialogWrapper (the ComponentDialog a compose Dialog
// shows; no public API): show() is the Dialog's.
package v3;

import android.content.Context;

public class r_2 extends androidx.activity.ComponentDialog {
    public r_2(Context context) {
        super(context);
    }
}
