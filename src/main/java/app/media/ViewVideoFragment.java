package app.media;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.Attachment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A video, gifv or audio attachment of the media viewer, played by an ExoPlayer (from the injected player setup)
 * from the attachment's url onto the page's TextureView: the progress shows while it buffers, a failed load shows
 * the player's error, the description shows in the caption sheet (hidden when there is none). A gifv loops with
 * no sound. The player is made on start, plays while the page is resumed, and is released on stop. A tap toggles
 * the screen's chrome and a vertical fling closes it (MediaGestureListener kind 1).
 */
public final class ViewVideoFragment extends HiltBaseFragment implements MediaViewer {
    private static final String ARG_URL = "url";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_TYPE = "type";

    /** The player setup, set by HiltBaseFragment on attach. */
    public VideoPlayerFactory injectedDependency;

    private MediaPageBinding binding;
    /** Whether the description sheet shows once its fade ends (app.animation.ActionAnimatorListener). */
    public boolean descriptionShown = true;
    private TextureView videoView;
    private CircularProgressIndicator progressBar;
    private TextView errorText;
    private TextView mediaDescription;
    private ExoPlayer player;

    public static ViewVideoFragment newInstance(Attachment attachment) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, attachment.url);
        args.putString(ARG_DESCRIPTION, attachment.description);
        args.putString(ARG_TYPE, attachment.type.name());
        ViewVideoFragment fragment = new ViewVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MediaPageBinding getBinding() {
        return binding;
    }

    /** The page's player while the page is started, else null. */
    public ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_view_video, container, false);
        binding = new MediaPageBinding(root, root.findViewById(R.id.mediaLayout), root.findViewById(R.id.captionSheet));
        videoView = root.findViewById(R.id.videoView);
        progressBar = root.findViewById(R.id.progressBar);
        errorText = root.findViewById(R.id.errorText);
        mediaDescription = root.findViewById(R.id.mediaDescription);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String description = requireArguments().getString(ARG_DESCRIPTION);
        mediaDescription.setText(description);
        binding.mediaDescriptionSheet.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        if (type() == Attachment.Type.AUDIO) {
            videoView.setVisibility(View.GONE);
        }
        GestureDetector gestures = new GestureDetector(requireContext(), new MediaGestureListener(1, this));
        view.setOnTouchListener((touched, event) -> gestures.onTouchEvent(event));
    }

    private Attachment.Type type() {
        return Attachment.Type.valueOf(requireArguments().getString(ARG_TYPE));
    }

    @Override
    public void onStart() {
        super.onStart();
        player = injectedDependency.create(requireContext());
        player.setVideoTextureView(videoView);
        if (type() == Attachment.Type.GIFV) {
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
        }
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    progressBar.show();
                } else {
                    progressBar.hide();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                progressBar.hide();
                errorText.setText(getString(R.string.error_media_playback, error.getErrorCodeName()));
                errorText.setVisibility(View.VISIBLE);
            }
        });
        errorText.setVisibility(View.GONE);
        progressBar.show();
        player.setMediaItem(MediaItem.fromUri(requireArguments().getString(ARG_URL)));
        player.prepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.play();
    }

    @Override
    public void onPause() {
        player.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        player.release();
        player = null;
        super.onStop();
    }

    /** Shows or hides the description sheet with the screen's chrome (only when there is a description). */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (binding != null && !TextUtils.isEmpty(mediaDescription.getText())) {
            // The sheet fades; once the fade ends it is shown or taken out of the layout (ActionAnimatorListener kind 3).
            descriptionShown = visible;
            View sheet = binding.mediaDescriptionSheet;
            sheet.setVisibility(View.VISIBLE);
            sheet.animate().alpha(visible ? 1f : 0f)
                    .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .setListener(new app.animation.ActionAnimatorListener(3, this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
