// Thin class under an invented name: Okio's okio.Buffer (okio 3.16.1) with the members the code
// calls: readByte, k = readByteString(count), A = getByte, X = readDecimalLong, n0 = writeAll, q0 = readUtf8, y = exhausted, read(ByteBuffer);
// j = size, refreshed after each call through this class (sync() after a reader fills the buffer).
package qk;

import java.io.IOException;
import java.nio.ByteBuffer;
import okio.Buffer;
import okio.Source;

public class f_2 {
  public final Buffer buffer;
  public long j;

  public f_2() {
    this(new Buffer());
  }

  public f_2(Buffer buffer) {
    this.buffer = buffer;
    sync();
  }

  public final f_2 sync() {
    j = buffer.size();
    return this;
  }

  public byte A(long pos) {
    return buffer.getByte(pos);
  }

  public long X() throws java.io.EOFException {
    try {
      return buffer.readDecimalLong();
    } finally {
      sync();
    }
  }

  public long n0(Source source) throws IOException {
    try {
      return buffer.writeAll(source);
    } finally {
      sync();
    }
  }

  public String q0() {
    try {
      return buffer.readUtf8();
    } finally {
      sync();
    }
  }

  public boolean y() {
    return buffer.exhausted();
  }

  public int read(ByteBuffer sink) throws IOException {
    try {
      return buffer.read(sink);
    } finally {
      sync();
    }
  }

  public byte readByte() throws java.io.EOFException {
    try {
      return buffer.readByte();
    } finally {
      sync();
    }
  }

  public i_2 k(long count) throws java.io.EOFException {
    try {
      return new i_2(buffer.readByteArray(count));
    } finally {
      sync();
    }
  }
}
