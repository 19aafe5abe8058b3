package app.media;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentViewImageBinding;
import com.bumptech.glide.Glide;
import com.fenbevex.calreno.entity.Attachment;

import fragments.BaseFragment;

/**
 * One image of the media viewer: the picture in a zoomable TouchImageView, loaded by Glide from the attachment's
 * url, with its description in the caption sheet (hidden when there is none).
 */
public final class ViewImageFragment extends BaseFragment implements MediaViewer {
    private static final String ARG_URL = "url";
    private static final String ARG_DESCRIPTION = "description";

    private FragmentViewImageBinding binding;
    /** Whether the description sheet shows once its fade ends (app.animation.ActionAnimatorListener). */
    public boolean descriptionShown = true;
    /**
     * Whether this page starts its activity's postponed enter transition once its picture is shown
     * (BackgroundTask case 0). ViewMediaActivity postpones none, so no page does.
     */
    public boolean shouldStartTransition;
    /** Set by ImageLoadListener once the first picture has been handed to the view. */
    public boolean hasLoadedResource;
    /** What a later picture waits on before it replaces the first (ImageLoadListener, a1.SuspendTask kind 6). */
    public kotlinx.coroutines.CompletableDeferred transitionSignal;

    public static ViewImageFragment newInstance(Attachment attachment) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, attachment.url);
        args.putString(ARG_DESCRIPTION, attachment.description);
        ViewImageFragment fragment = new ViewImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentViewImageBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentViewImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String description = args.getString(ARG_DESCRIPTION);
        binding.mediaDescription.setText(description);
        binding.captionSheet.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        binding.progressBar.show();
        // The first commit's listener: the progress bar hides, and the first picture reaches the view on a later
        // frame (BackgroundTask case 0). The viewer has no shared-element transition, so it neither animates
        // nor postpones one.
        Glide.with(this).load(args.getString(ARG_URL)).listener(new ImageLoadListener(this, false, false)).into(binding.photoView);
        // A tap toggles the screen's chrome (MediaGestureListener case 0); while the picture is not zoomed, a
        // vertical swipe moves it, and past a quarter of the page closes the viewer, else it springs back.
        GestureDetector taps = new GestureDetector(requireContext(), new MediaGestureListener(0, this));
        float[] swipeStart = new float[1];
        binding.photoView.setOnTouchListener((photo, event) -> {
            taps.onTouchEvent(event);
            if (binding.photoView.l != 1f || event.getPointerCount() > 1) {
                photo.setTranslationY(0f);
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> swipeStart[0] = event.getRawY();
                case MotionEvent.ACTION_MOVE -> photo.setTranslationY(event.getRawY() - swipeStart[0]);
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (Math.abs(photo.getTranslationY()) > photo.getHeight() / 4f) {
                        requireActivity().finishAfterTransition();
                    } else {
                        photo.animate().translationY(0f).start();
                    }
                }
                default -> { }
            }
            return false;
        });
    }

    /** Shows or hides the description sheet with the screen's chrome (only when there is a description). */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (binding != null && !TextUtils.isEmpty(binding.mediaDescription.getText())) {
            // The sheet fades; once the fade ends it is shown or taken out of the layout (ActionAnimatorListener kind 2).
            descriptionShown = visible;
            View sheet = binding.captionSheet;
            sheet.setVisibility(View.VISIBLE);
            sheet.animate().alpha(visible ? 1f : 0f)
                    .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .setListener(new app.animation.ActionAnimatorListener(2, this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
