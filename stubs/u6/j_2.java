// Stand-in under an invented name: media3's MediaCodecAdapter.OnFrameRenderedListener as the codec adapter
// merged into la.a_2 passes it on: a(codec, presentationTimeUs, nanoTime) = onFrameRendered.
package u6;

public interface j_2 {
    void a(n6.i_2 codec, long presentationTimeUs, long nanoTime);
}
