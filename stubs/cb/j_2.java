// Stand-in under an invented name (library not identified from its one caller): cb.j_2 is a source R8
// merged with a kind, here (kind 3) reading from a byte buffer, as app.ui.ListenerAdapter's supplier case
// builds it: the buffer and the kind it was made with.
package cb;

import java.nio.ByteBuffer;

public class j_2 {
    public final ByteBuffer buffer;
    public final int kind;

    public j_2(ByteBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }
}
