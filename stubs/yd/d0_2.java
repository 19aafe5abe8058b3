// Stand-in under an invented name: the duplicate-key record of Guava's immutable-map builder (guava
// keeps it package-private): a() gives the exception to throw for the key that came twice.
package yd;

public final class d0_2 {
  public final Object key;
  public final Object value1;
  public final Object value2;

  public d0_2(Object key, Object value1, Object value2) {
    this.key = key;
    this.value1 = value1;
    this.value2 = value2;
  }

  public IllegalArgumentException a() {
    return new IllegalArgumentException(
        "Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
  }
}
