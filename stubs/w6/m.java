// Stand-in under an invented name: media3 1.4.1's FlacStreamMetadata as the FLAC seek body merged into
// app.core.ColorHolder (kind 12) reads it: j = totalSamples. It wraps the real metadata (flac) so that
// w6.a_2.b can hand the frame-header check on to media3's FlacFrameReader.
package w6;

import androidx.media3.extractor.FlacStreamMetadata;

public final class m {
    public final FlacStreamMetadata flac;
    public final long j;

    public m(FlacStreamMetadata flac) {
        this.flac = flac;
        this.j = flac.totalSamples;
    }
}
