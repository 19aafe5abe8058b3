// Thin class under an invented name: Guava's com.google.common.collect.ImmutableList (guava
// 33.5.0-android) as Media3's period-queue tracking copies its queue with it: copyOf(collection) gives
// an unmodifiable snapshot, read through get/size.
package collections;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public final class FrozenList extends AbstractList<Object> implements RandomAccess {
  private final ImmutableList<Object> list;

  private FrozenList(ImmutableList<Object> list) {
    this.list = list;
  }

  public static FrozenList copyOf(Collection<?> elements) {
    return new FrozenList(ImmutableList.copyOf(elements));
  }

  @Override
  public Object get(int index) {
    return list.get(index);
  }

  @Override
  public int size() {
    return list.size();
  }
}
