// Stand-in under an invented name: media3's MediaCodecAdapter as la.a_2 (the synchronous adapter R8 merged
// into it) implements it: b = setParameters, x = getInputBuffer, A = getOutputBuffer, h = getOutputFormat,
// r = dequeueOutputBufferIndex, a = release, c = queueInputBuffer, n = dequeueInputBufferIndex,
// flush, g = setOnFrameRenderedListener, e = releaseOutputBuffer, y = setOutputSurface,
// j = detachOutputSurface, v = setVideoScalingMode, C/D = (un)subscribeToVendorParameters,
// m = releaseOutputBuffer(index, renderTimeNs), d = queueSecureInputBuffer (its CryptoInfo
// in i6.b_2).
package n6;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface i_2 {
    void b(Bundle params);

    ByteBuffer x(int index);

    ByteBuffer A(int index);

    MediaFormat h();

    int r(MediaCodec.BufferInfo info);

    void a();

    void c(int index, int size, int flags, long presentationTimeUs);

    int n();

    void flush();

    void g(u6.j_2 listener, Handler handler);

    void e(int index);

    void y(Surface surface);

    void j();

    void v(int scalingMode);

    void C(ArrayList names);

    void D(ArrayList names);

    void m(int index, long renderTimeNs);
    void d(int index, i6.b_2 cryptoInfo, long presentationTimeUs, int flags);
}
