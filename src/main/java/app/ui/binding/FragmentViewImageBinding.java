/*
 * Gives typed access to the views of the fragment_view_image layout. inflate inflates the layout,
 * passes the inflated view to ViewImageBinder.BINDER and casts what that returns to this class.
 * getRoot hands back the ConstraintLayout the binding was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.media.ViewImageBinder;
import com.fenbevex.calreno.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ortiz.touchview.TouchImageView;

/** The views of fragment_view_image: the zoomable photo, its progress bar and the description sheet. */
public final class FragmentViewImageBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, the ViewBinding accessor, while the other
     * views are public fields.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout captionSheet;
    public final TextView mediaDescription;
    public final TouchImageView photoView;
    public final CircularProgressIndicator progressBar;

    public FragmentViewImageBinding(ConstraintLayout rootView, LinearLayout captionSheet, TextView mediaDescription,
            TouchImageView photoView, CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.captionSheet = captionSheet;
        this.mediaDescription = mediaDescription;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    /**
     * The cast throws ClassCastException when BINDER returns any other type, so BINDER must build
     * a FragmentViewImageBinding for this layout.
     */
    public static FragmentViewImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_view_image, parent, attach);
        return (FragmentViewImageBinding) ViewImageBinder.BINDER.invoke(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
