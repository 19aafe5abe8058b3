package media.buffer;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.a_2;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferReader extends a_2 {
    public ByteBuffer buffer = null;

    public ByteBufferReader(Reader reader) {
        super(reader);
    }

    // Copies the remaining input into a direct buffer on first use, then rewinds it for reading.
    public final ByteBuffer getBuffer() throws IOException {
        // The buffer is filled only once; later calls reuse it and do not pick up input that
        // arrives afterwards.
        if (buffer == null) {
            int available = available();
            byte[] tmp = new byte[available];
            read(tmp, 0, available);
            // Sized to exactly the byte count that available() reported on the first call.
            buffer = ByteBuffer.allocateDirect(available);
            buffer.put(tmp);
        }
        buffer.rewind();
        return buffer;
    }
}
