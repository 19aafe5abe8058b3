package app.media;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A page of the media viewer: its binding holds the media frame and the description sheet below it,
 * which the page's insets listener pads (app.dispatch.ActionDispatcher kind 1).
 */
public abstract class ViewMediaFragment extends Fragment {
    public abstract MediaPageBinding getBinding();

    /** The context the page is attached to (Fragment.requireContext). */
    public final Context C0() {
        return requireContext();
    }
}
