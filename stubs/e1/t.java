// Stand-in under an invented name: foundation's internal text classification session holder (no public
// API): b = the context, c = the widget kind, f = the session once created.
package e1;

import android.content.Context;

public class t {
    public final Context b;
    public final x_2 c;
    public Object f;

    public t(Context context, x_2 kind) {
        this.b = context;
        this.c = kind;
    }
}
