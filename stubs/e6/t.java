// Stand-in under an invented name: media3's ParsableByteArray (its fields are private there) as the extractor
// and subtitle bodies R8 merged into la.a_2 (WebVTT), app.ui.splash.ContentWrapper (ID3 peek) and
// app.core.ColorHolder (FLAC sync-frame seek) read it: a = data, b = position, c = limit;
// K(limit, data) = reset, M = setPosition, L = setLimit, c(n) = ensureCapacity, a() = bytesLeft,
// N = skipBytes, C = readUnsignedInt24, i = readInt, y = readSynchSafeInt, n(charset) = readLine,
// x(length, charset) = readString, g(offset, order) = the unsigned short at position + offset (a peek).
package e6;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class t {
    public byte[] a;
    public int b;
    public int c;

    public t() {
        this.a = new byte[0];
    }

    public t(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public void K(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void M(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        this.b = position;
    }

    public void L(int limit) {
        if (limit < 0 || limit > a.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + a.length);
        }
        this.c = limit;
    }

    public void c(int capacity) {
        if (capacity > a.length) {
            a = Arrays.copyOf(a, capacity);
        }
    }

    public int a() {
        return c - b;
    }

    public void N(int count) {
        M(b + count);
    }

    public int C() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    public int i() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    /** Four bytes of which each contributes its low 7 bits (ID3 sizes). */
    public int y() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 7 | (a[b + i] & 0x7F);
        }
        b += 4;
        return value;
    }

    public int g(int offset, ByteOrder order) {
        int first = a[b + offset] & 0xFF;
        int second = a[b + offset + 1] & 0xFF;
        return order == ByteOrder.BIG_ENDIAN ? first << 8 | second : second << 8 | first;
    }

    public String x(int length, Charset charset) {
        String value = new String(a, b, length, charset);
        b += length;
        return value;
    }

    /** The next line, without its terminator (\n, \r or \r\n); null at the limit. */
    public String n(Charset charset) {
        if (a() == 0) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != '\n' && a[end] != '\r') {
            end++;
        }
        String line = new String(a, b, end - b, charset);
        b = end;
        if (b < c && a[b] == '\r') {
            b++;
        }
        if (b < c && a[b] == '\n') {
            b++;
        }
        return line;
    }
}
