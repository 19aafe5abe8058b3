// Stand-in under an invented name: one of the checked exceptions app.widgets.MultiTypeHolder.readVarLong
// (Media3's Matroska VarintReader) declares; only named in that throws clause, so no library class is
// identified (Media3's parser exceptions are IOExceptions, as this one is).
package parsing;

import java.io.IOException;

public class Truncated extends IOException {
    public Truncated(String message) {
        super(message);
    }
}
