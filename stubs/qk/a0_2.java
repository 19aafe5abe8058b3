// Thin class under an invented name: Okio's buffered source over a source (okio 3.16.1,
// Okio.buffer(Source)) with the members the code calls: j = its buffer, j0 = require, S = request,
// z = readUtf8LineStrict(limit), m = readLongLe.
package qk;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class a0_2 implements Closeable {
  public final BufferedSource source;
  public final f_2 j;

  public a0_2(Source source) {
    this.source = Okio.buffer(source);
    this.j = new f_2(this.source.getBuffer());
  }

  public void j0(long byteCount) throws IOException {
    try {
      source.require(byteCount);
    } finally {
      j.sync();
    }
  }

  public boolean S(long byteCount) throws IOException {
    try {
      return source.request(byteCount);
    } finally {
      j.sync();
    }
  }

  public String z(long limit) throws IOException {
    try {
      return source.readUtf8LineStrict(limit);
    } finally {
      j.sync();
    }
  }

  public long m() throws IOException {
    try {
      return source.readLongLe();
    } finally {
      j.sync();
    }
  }

  @Override
  public void close() throws IOException {
    source.close();
  }
}
