// Thin class under an invented name: Okio's okio.ByteString (okio 3.16.1) over the given bytes;
// e = hex().
package qk;

import okio.ByteString;

public class i_2 {
  public final ByteString bytes;

  public i_2(byte[] data) {
    this.bytes = ByteString.of(data);
  }

  public String e() {
    return bytes.hex();
  }
}
