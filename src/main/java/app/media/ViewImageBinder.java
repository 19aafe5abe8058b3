/*
 * Binds an inflated view to FragmentViewImageBinding by looking up four required children by id. A
 * missing child throws NullPointerException naming the id that could not be found. BINDER exposes
 * this as a shared one-argument function reference.
 */
package app.media;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbevex.calreno.R;
import com.ortiz.touchview.TouchImageView;

import worker.ResultKt;

import app.ui.binding.FragmentViewImageBinding;

public final class ViewImageBinder extends reflection.FunctionRef implements functions.Function1 {
    /**
     * Shared, stateless instance; the strings describe the bind method it stands for.
     */
    public static final ViewImageBinder BINDER = new ViewImageBinder(1, FragmentViewImageBinding.class, 
    "bind", 
    "bind(Landroid/view/View;)Lcom/fenbevex/calreno/databinding/FragmentViewImageBinding;", 0);

    public ViewImageBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The root is cast to ConstraintLayout only after every child has been found.
        View v = (View) p0;
        // id always holds the id being looked up, so it names the first missing child when the
        // chain fails.
        int id = R.id.captionSheet;
        LinearLayout linearLayout = (LinearLayout) ResultKt.findChildViewById(v, id);
        if (linearLayout != null) {
            id = R.id.mediaDescription;
            TextView textView = (TextView) ResultKt.findChildViewById(v, id);
            if (textView != null) {
                id = R.id.photoView;
                TouchImageView touchImageView = (TouchImageView) ResultKt.findChildViewById(v, id);
                if (touchImageView != null) {
                    id = R.id.progressBar;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ResultKt.findChildViewById(v, id);
                    if (circularProgressIndicator != null) {
                        return new FragmentViewImageBinding((ConstraintLayout)v, linearLayout, textView, touchImageView, circularProgressIndicator);
                    }
                }
            }
        }
        // For example, if photoView is absent, the lookups stop with id set to R.id.photoView, and
        // that resource name ends the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
