// Thin class under an invented name: Okio's source over an InputStream (okio 3.16.1, what
// Okio.source(InputStream) gives), built with the timeout the caller passes.
package qk;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public class r_2 implements Source {
  private final Source source;
  private final Timeout timeout;

  public r_2(InputStream input, Timeout timeout) {
    this.source = Okio.source(input);
    this.timeout = timeout;
  }

  @Override
  public long read(Buffer sink, long byteCount) throws IOException {
    timeout.throwIfReached();
    return source.read(sink, byteCount);
  }

  @Override
  public Timeout timeout() {
    return timeout;
  }

  @Override
  public void close() throws IOException {
    source.close();
  }
}
