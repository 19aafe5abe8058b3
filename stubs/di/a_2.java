// Stand-in under an invented name: the value app.ui.splash.ContentWrapper's type 14 holds, built from a
// context and the kind 6; nothing in the build reads it back.
package di;

import android.content.Context;

public final class a_2 {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
