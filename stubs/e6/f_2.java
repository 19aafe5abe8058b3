// Stand-in under an invented name: the Consumer<CuesWithTiming> that media3's SubtitleParser.parse writes
// to, as the WebVTT parser merged into la.a_2 calls it: accept(cues).
package e6;

public interface f_2 {
    void accept(Object cuesWithTiming);
}
