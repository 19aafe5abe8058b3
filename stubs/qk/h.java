// Thin interface under an invented name: Okio's okio.BufferedSource (okio 3.16.1) as two library
// bodies merged into app classes read it (Okio's zip extra-field reader in SwitchLambda2, Coil's
// ImageDecoder fallback in SwitchContinuation): S = request, a() = its buffer, W = readIntLe; close
// releases it.
// BufferedSources that Okio itself makes are not of this type: those bodies are reached only from
// library code that R8 merged there.
package qk;

import java.io.IOException;

public interface h extends java.io.Closeable {
  byte readByte() throws IOException;

  int W() throws IOException;

  boolean S(long byteCount) throws IOException;

  f_2 a();
}
