package app.media;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The media3 player setup a video page is injected with: an ExoPlayer with the default renderers, track selector
 * and media source factory (progressive or adaptive streams read over HTTP from the attachment's url).
 */
public final class VideoPlayerFactory {
    public ExoPlayer create(Context context) {
        return new ExoPlayer.Builder(context).build();
    }
}
