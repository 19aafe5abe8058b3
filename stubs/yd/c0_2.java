// Thin class under an invented name: Guava's ImmutableList.Builder (guava 33.5.0-android) with the
// one-letter members the code calls: i() = ImmutableList.builder(), b = add, c = addAll, f = build.
package yd;

import com.google.common.collect.ImmutableList;

public final class c0_2 {
  private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

  public static c0_2 i() {
    return new c0_2();
  }

  public c0_2 b(Object element) {
    builder.add(element);
    return this;
  }

  public c0_2 c(Iterable<?> elements) {
    builder.addAll(elements);
    return this;
  }

  public r0_2 f() {
    return new r0_2(builder.build());
  }
}
