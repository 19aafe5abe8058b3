// Thin class under an invented name: Guava's ImmutableMap (guava 33.5.0-android) as the map builder
// merged into app.core.ColorHolder makes it: b(n, keysAndValues, builder) = the first n key/value pairs
// (key at 2i, value at 2i + 1) through ImmutableMap.Builder.buildOrThrow, which rejects a repeated key
// with IllegalArgumentException. Reads go to that real ImmutableMap.
package yd;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class w0_2 extends ForwardingMap<Object, Object> {
  private final ImmutableMap<Object, Object> map;

  private w0_2(ImmutableMap<Object, Object> map) {
    this.map = map;
  }

  public static w0_2 b(int count, Object[] keysAndValues, Object builder) {
    ImmutableMap.Builder<Object, Object> entries = ImmutableMap.builderWithExpectedSize(count);
    for (int i = 0; i < count; i++) {
      entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
    }
    return new w0_2(entries.buildOrThrow());
  }

  @Override
  protected Map<Object, Object> delegate() {
    return map;
  }
}
