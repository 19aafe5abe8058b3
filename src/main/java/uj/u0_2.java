/*
 * Singleton whose a() always returns null.
 */
package uj;

public final class u0_2 implements gj.a_2 {
    public static final u0_2 i = new u0_2();

    @Override
    public final Object a() {
        return null;
    }
}
