// Thin class under an invented name: extractor statics R8 merged into one class, as the extractor bodies in
// app.core.ColorHolder and app.ui.splash.ContentWrapper call them: e(header) = MpegAudioUtil.getFrameSize
// (-1 when the int is no MPEG audio frame header), n(input, target, offset, length) =
// ExtractorUtil.peekToLength (peeks up to length bytes, fewer at the end of input; returns the count),
// b(data, metadata, frameStartMarker, holder) = FlacFrameReader.checkAndReadFrameHeader (media3's own, on a
// ParsableByteArray over the same bytes; the read position and the frame's first sample number come back
// into data.b and holder.i).
package w6;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.MpegAudioUtil;
import java.io.EOFException;

public final class a_2 {
    private a_2() {}

    public static int e(int header) {
        return MpegAudioUtil.getFrameSize(header);
    }

    public static int n(g_2 input, byte[] target, int offset, int length) throws EOFException {
        int peeked = 0;
        while (peeked < length && input.h(target, offset + peeked, 1, true)) {
            peeked++;
        }
        return peeked;
    }

    public static boolean b(e6.t data, m metadata, int frameStartMarker, bh.a_2 holder) {
        ParsableByteArray bytes = new ParsableByteArray(data.a, data.c);
        bytes.setPosition(data.b);
        FlacFrameReader.SampleNumberHolder sampleNumber = new FlacFrameReader.SampleNumberHolder();
        sampleNumber.sampleNumber = holder.i;
        boolean found = FlacFrameReader.checkAndReadFrameHeader(bytes, metadata.flac, frameStartMarker, sampleNumber);
        data.b = bytes.getPosition();
        holder.i = sampleNumber.sampleNumber;
        return found;
    }
}
