// Thin class under a readable invented name: Guava's ImmutableList.Builder (guava 33.5.0-android) as
// Media3's period-queue tracking (app.media.BackgroundTask case 5) fills and builds it.
package collections;

import com.google.common.collect.ImmutableList;

public final class ListBuilder {
  private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

  public ListBuilder add(Object element) {
    builder.add(element);
    return this;
  }

  public ListSnapshot build() {
    return new ListSnapshot(builder.build());
  }
}
