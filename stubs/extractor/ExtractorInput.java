// Stand-in under an invented name: Media3 1.4.1's ExtractorInput as the Matroska VarintReader merged into
// app.widgets.MultiTypeHolder (kind 4) reads it: readFully(target, offset, length, allowEndOfInput) fills
// target or fails (EOFException at the end of the input, InterruptedIOException when interrupted).
package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface ExtractorInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedIOException;
}
