// Thin class under an invented name: Guava's com.google.common.collect.ImmutableList (guava
// 33.5.0-android) as the code reads it: m = the empty list, l = size, get(i), listIterator(i). It
// holds a real ImmutableList and reads through to it.
package yd;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.RandomAccess;

public class r0_2 extends AbstractList<Object> implements RandomAccess {
  public static final r0_2 m = new r0_2(ImmutableList.of());

  public final ImmutableList<Object> list;
  public final int l;

  public r0_2(ImmutableList<?> list) {
    @SuppressWarnings("unchecked")
    ImmutableList<Object> items = (ImmutableList<Object>) list;
    this.list = items;
    this.l = items.size();
  }

  @Override
  public Object get(int index) {
    return list.get(index);
  }

  /** listIterator(i) = the real list's UnmodifiableListIterator, as a0_2. */
  @Override
  public a0_2 listIterator(int index) {
    return new a0_2(list.listIterator(index));
  }

  @Override
  public int size() {
    return l;
  }
}
