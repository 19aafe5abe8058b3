package app.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views of a media viewer page that its insets listener pads: the media frame and the description sheet. */
public final class MediaPageBinding implements ViewBinding {
    private final View rootView;

    public final View mediaLayout;

    public final View mediaDescriptionSheet;

    public MediaPageBinding(View rootView, View mediaLayout, View mediaDescriptionSheet) {
        this.rootView = rootView;
        this.mediaLayout = mediaLayout;
        this.mediaDescriptionSheet = mediaDescriptionSheet;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
