/*
 * Reads a GIF logical screen descriptor: width and height as unsigned 16-bit values, then flags
 * and colorIndex from successive peek calls, with a third peek result discarded.
 */
package app.gif.parse;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public final class GifScreenDescriptor implements GifReadable {
    public int width;
    public int height;
    public byte flags;
    public byte colorIndex;

    @Override
    public final void read(GifReader reader) throws IOException {
        this.width = reader.readUInt16();
        this.height = reader.readUInt16();
        this.flags = reader.peek();
        this.colorIndex = reader.peek();
        reader.peek(); // pixel aspect
    }
}
