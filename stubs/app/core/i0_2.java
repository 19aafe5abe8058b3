// Stand-in under an invented name: foundation's single-line codepoint transformation (line feeds
// to spaces, carriage returns to U+FEFF; the caller does the replacing) and its static range
// mapping b(range, mapping, affinity) = mapToTransformed on a packed TextRange.
package app.core;

public final class i0_2 {
    public static final i0_2 INSTANCE = new i0_2();

    public static long b(long range, f0_2 mapping, h0_2 affinity) {
        int start = mapping.map((int) (range >> 32), affinity != null ? affinity.startAffinity : 0);
        int end = mapping.map((int) range, affinity != null ? affinity.endAffinity : 1);
        return (long) start << 32 | end & 0xffffffffL;
    }
}
