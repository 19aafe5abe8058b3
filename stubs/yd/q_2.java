// Stand-in under an invented name: Guava's entry null check for immutable maps (guava keeps it
// package-private): b(key, value) throws NullPointerException naming the entry when either is null.
package yd;

public final class q_2 {
  private q_2() {}

  public static void b(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }
}
