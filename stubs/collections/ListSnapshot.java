// Thin class under a readable invented name: Guava's ImmutableList (guava 33.5.0-android) as
// ImmutableList.Builder.build gives it to Media3's period-queue tracking (app.media.BackgroundTask case 5).
package collections;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.RandomAccess;

public class ListSnapshot extends AbstractList<Object> implements RandomAccess {
  private final ImmutableList<Object> list;

  ListSnapshot(ImmutableList<Object> list) {
    this.list = list;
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
