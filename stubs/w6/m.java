// Stand-in under an invented name: media3's FlacStreamMetadata as the FLAC seek body merged into
// app.core.ColorHolder reads it: j = totalSamples.
package w6;

public final class m {
    public final long j;

    public m(long totalSamples) {
        this.j = totalSamples;
    }
}
