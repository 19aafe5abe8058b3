// Thin class under an invented name: Okio's buffered sink over a sink (okio 3.16.1,
// Okio.buffer(Sink)), with the member the code calls: n0 = writeAll.
package qk;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class z_2 implements Closeable, Flushable {
  public final BufferedSink sink;

  public z_2(Sink sink) {
    this.sink = Okio.buffer(sink);
  }

  public long n0(Source source) throws IOException {
    return sink.writeAll(source);
  }

  @Override
  public void flush() throws IOException {
    sink.flush();
  }

  @Override
  public void close() throws IOException {
    sink.close();
  }
}
