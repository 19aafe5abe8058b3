// Stand-in under an invented name: media3's DefaultExtractorInput (its fields are private there) as the
// extractor bodies merged into app.core.ColorHolder and app.ui.splash.ContentWrapper read it: c = stream
// length, d = position, f = peek-buffer position (the peek position is d + f); g() = getPeekPosition,
// h(target, offset, length, allowEndOfInput) = peekFully, e(length, allowEndOfInput) = advancePeekPosition.
// This one reads from bytes held in memory.
package w6;

import java.io.EOFException;

public class g_2 implements j_2 {
    private final byte[] source;
    public final long c;
    public long d;
    public int f;

    public g_2(byte[] source) {
        this.source = source;
        this.c = source.length;
    }

    public long g() {
        return d + f;
    }

    public boolean h(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!e(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(source, (int) (g() - length), target, offset, length);
        return true;
    }

    public boolean e(int length, boolean allowEndOfInput) throws EOFException {
        if (g() + length > c) {
            if (allowEndOfInput && g() == c) {
                return false;
            }
            throw new EOFException();
        }
        f += length;
        return true;
    }
}
