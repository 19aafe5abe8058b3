// Stand-in under an invented name: media3's FlacFrameReader.SampleNumberHolder as the FLAC seeker merged
// into app.core.ColorHolder (kind 12) keeps it: i = the sample number of the last frame header read.
package bh;

public final class a_2 {
    public long i;
}
