// Thin class under an invented name: Moshi's JsonUtf8Writer.string(sink, value) (moshi 1.15, internal
// static), as Moshi's JsonReader.Options.of (merged into la.a_2.Z) calls it: writes value to the buffer as
// a JSON string, quoted and escaped.
package th;

public final class q_2 {
    private q_2() {
    }

    public static void U(qk.f_2 sink, String value) {
        okio.Buffer buffer = sink.buffer;
        buffer.writeByte('"');
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            if (c == '"') {
                replacement = "\\\"";
            } else if (c == '\\') {
                replacement = "\\\\";
            } else if (c == '\u2028') {
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else if (c < 0x20) {
                replacement = c == '\n' ? "\\n" : c == '\t' ? "\\t" : c == '\r' ? "\\r" : c == '\b' ? "\\b"
                        : c == '\f' ? "\\f" : String.format("\\u%04x", (int) c);
            } else {
                continue;
            }
            if (last < i) {
                buffer.writeUtf8(value, last, i);
            }
            buffer.writeUtf8(replacement);
            last = i + 1;
        }
        if (last < length) {
            buffer.writeUtf8(value, last, length);
        }
        buffer.writeByte('"');
        sink.sync();
    }
}
