// Thin class under an invented name: Guava's com.google.common.collect.ImmutableList (guava
// 33.5.0-android) as Media3's period-queue tracking copies its queue with it: copyOf(collection) gives
// an unmodifiable snapshot, read through ListSnapshot's get/size.
package collections;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public final class FrozenList extends ListSnapshot {
  private FrozenList(ImmutableList<Object> list) {
    super(list);
  }

  public static FrozenList copyOf(Collection<?> elements) {
    return new FrozenList(ImmutableList.copyOf(elements));
  }
}
