package app.html;

/** Attribute lookup that finds no attributes. */
public final class NullCallback implements gj.c_2 {
  /**
   * Stateless, so one shared instance serves every tag without attributes.
   */
  public static final NullCallback INSTANCE = new NullCallback();

  @Override
  public final Object b(Object p) {
    String it = (String) p;
    return null;
  }
}
