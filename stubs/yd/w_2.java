// Stand-in under an invented name: the capacity step of Guava's immutable-collection builders (guava
// keeps it package-private): e(old, min) = a capacity of at least min, growing old by half, so the
// array behind the builder grows geometrically.
package yd;

public final class w_2 {
  private w_2() {}

  public static int e(int oldCapacity, int minCapacity) {
    if (minCapacity < 0) {
      throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
    }
    long grown = (long) oldCapacity + (oldCapacity >> 1) + 1;
    return (int) Math.min(Integer.MAX_VALUE, Math.max(grown, minCapacity));
  }
}
