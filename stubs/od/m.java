// Stand-in under an invented name: od.m is Material's Snackbar as R8 left it; this thin class hands
// each member the code calls on to the real one: h(view, resId, duration) and i(context, view,
// text, duration) = make, j = setAction, l = show. i's second argument is the view to attach to; a
// Context given there (a fragment's requireContext()) stands for its activity's content view.
package od;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class m extends k_2 {
    private m(Snackbar snackbar) {
        super(snackbar);
    }

    /** make(view, resId, duration). */
    public static m h(View view, int resId, int duration) {
        return new m(Snackbar.make(view, resId, duration));
    }

    /** make(context, view, text, duration); a null context takes the view's own. */
    public static m i(Context context, Object view, CharSequence text, int duration) {
        View host = view instanceof View ? (View) view : contentView((Context) view);
        return new m(context == null ? Snackbar.make(host, text, duration) : Snackbar.make(context, host, text, duration));
    }

    private static View contentView(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalArgumentException("No view to show a snackbar in: " + context);
        }
        return ((Activity) c).findViewById(android.R.id.content);
    }

    /** setAction(resId, listener). */
    public final m j(int resId, View.OnClickListener listener) {
        snackbar.setAction(resId, listener);
        return this;
    }

    /** show(). */
    public final void l() {
        snackbar.show();
    }
}
