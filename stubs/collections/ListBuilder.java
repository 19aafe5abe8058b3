// Thin class under a readable invented name: Guava's ImmutableList.Builder (guava 33.5.0-android) as
// Media3's period-queue tracking (app.media.BackgroundTask case 5) fills and builds it; it hands on to
// yd.c0_2, the same builder under its R8 name.
package collections;

public final class ListBuilder {
  private final yd.c0_2 builder = yd.c0_2.i();

  public ListBuilder add(Object element) {
    builder.b(element);
    return this;
  }

  public ListSnapshot build() {
    return new ListSnapshot(builder.f().list);
  }
}
