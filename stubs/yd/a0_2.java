// Thin class under an invented name: Guava's UnmodifiableListIterator (guava 33.5.0-android) as
// yd.r0_2.listIterator gives it to the merged MediaMetricsListener code in app.dispatch.ActionDispatcher:
// it reads through the real ImmutableList's iterator.
package yd;

import java.util.ListIterator;

public final class a0_2 extends com.google.common.collect.UnmodifiableListIterator<Object> {
  private final ListIterator<Object> iterator;

  a0_2(ListIterator<Object> iterator) {
    this.iterator = iterator;
  }

  @Override public boolean hasNext() { return iterator.hasNext(); }
  @Override public Object next() { return iterator.next(); }
  @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
  @Override public Object previous() { return iterator.previous(); }
  @Override public int nextIndex() { return iterator.nextIndex(); }
  @Override public int previousIndex() { return iterator.previousIndex(); }
}
