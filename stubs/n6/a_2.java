// Stand-in under an invented name: the platform frame-rendered callback that media3's synchronous codec
// adapter (merged into la.a_2) registers: it hands each rendered frame to the adapter's listener.
package n6;

import android.media.MediaCodec;

public final class a_2 implements MediaCodec.OnFrameRenderedListener {
    private final i_2 adapter;
    private final u6.j_2 listener;

    public a_2(i_2 adapter, u6.j_2 listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.a(adapter, presentationTimeUs, nanoTime);
    }
}
