// Stand-in under an invented name: media3's MediaCodecUtil.ScoreProvider (private there), the decoder score
// that app.ui.ListenerAdapter (kind for a format) implements: g(decoderInfo) = getScore.
package n6;

public interface r_2 {
    int g(Object decoderInfo);
}
