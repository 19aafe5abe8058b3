package uj;

/**
 * Joins z0_2 and h; c is redeclared here, so every implementer must supply it.
 */
public interface v0_2 extends z0_2, h {
    @Override
    Object c(Object value, vi.c_2 continuation);

    void g();

    boolean i(Object value);

    l1_2 k();
}
