// Stand-in under an invented name: the scratch buffer of Media3 1.4.1's Matroska VarintReader (a byte[8]
// it reads a variable-length integer into), as app.widgets.MultiTypeHolder kind 4 (that reader) holds it.
package media;

public final class ByteHolder {
    public final byte[] data;

    public ByteHolder(int size) {
        data = new byte[size];
    }
}
