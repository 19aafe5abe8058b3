// Stand-in under an invented name: media3's SubtitleParser as la.a_2 (the WebVTT parser merged into it)
// implements it: p(data, offset, length, output) = parse.
package l7;

public interface i_2 {
    void p(byte[] data, int offset, int length, e6.f_2 output);
}
