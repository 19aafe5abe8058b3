// Thin class under an invented name: Okio's okio.Timeout (okio 3.16.1); d = Timeout.NONE.
package qk;

import okio.Timeout;

public final class i0_2 {
  private i0_2() {}

  public static final Timeout d = Timeout.NONE;
}
