// Thin class under a readable invented name: Guava's ImmutableList (guava 33.5.0-android) as
// ImmutableList.Builder.build gives it to Media3's period-queue tracking (app.media.BackgroundTask case 5);
// the same read-through view as yd.r0_2 (ImmutableList under its R8 name).
package collections;

import com.google.common.collect.ImmutableList;

public class ListSnapshot extends yd.r0_2 {
  ListSnapshot(ImmutableList<Object> list) {
    super(list);
  }
}
