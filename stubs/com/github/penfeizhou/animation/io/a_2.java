// Thin class under an invented name: com.github.penfeizhou.animation.io.a_2 is the APNG/animation library's
// FilterReader (frameanimation 3.0.2), a Reader that hands every call on to the Reader it wraps, as
// media.buffer.ByteBufferReader extends it. Nothing beyond the real FilterReader.
package com.github.penfeizhou.animation.io;

public class a_2 extends FilterReader {
    public a_2(Reader reader) {
        super(reader);
    }
}
