// Thin class under an invented name: Okio's blackhole sink (okio 3.16.1, Okio.blackhole()): writes
// are dropped.
package qk;

import java.io.IOException;
import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

public class d_2 implements Sink {
  private final Sink sink = Okio.blackhole();

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    sink.write(source, byteCount);
  }

  @Override
  public void flush() throws IOException {
    sink.flush();
  }

  @Override
  public Timeout timeout() {
    return sink.timeout();
  }

  @Override
  public void close() throws IOException {
    sink.close();
  }
}
