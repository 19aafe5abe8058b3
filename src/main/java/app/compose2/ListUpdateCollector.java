/*
 * Keeps a u1.o_2 list in step with a stream of g0 values passed to c. Opening kinds are appended,
 * and closing kinds remove the value held in their a field. The caseIndex picks between two rule
 * sets: the default set also tracks b_2, c_2 and a_2, while case 0 ignores them. Values of any
 * other kind leave the list untouched, and every call returns qi.m.a.
 */
package app.compose2;

public final class ListUpdateCollector implements uj.h {
    /**
     * 0 selects the narrower rule set; any other value selects the wider one.
     */
    public final int caseIndex;
    public final u1.o_2 items;

    public ListUpdateCollector(u1.o_2 items, int index) {
        caseIndex = index;
        this.items = items;
    }

    @Override
    public final Object c(Object item, vi.c_2 continuation) {
        switch (caseIndex) {
            case 0:
                {
                    // Pairs are h added, i_2 removing its a; d_2 added, e_2 removing its a; and m
                    // added, with n_2 and l each removing their a. The instanceof chain stops at
                    // the first match.
                    g0.j_2 value = (g0.j_2) item;
                    boolean startsInteraction = value instanceof g0.h;
                    u1.o_2 list = this.items;
                    if (startsInteraction) {
                        list.add(value);
                    } else if (value instanceof g0.i_2) {
                        list.remove(((g0.i_2) value).a);
                    } else if (value instanceof g0.d_2) {
                        list.add(value);
                    } else if (value instanceof g0.e_2) {
                        list.remove(((g0.e_2) value).a);
                    } else if (value instanceof g0.m) {
                        list.add(value);
                    } else if (value instanceof g0.n_2) {
                        list.remove(((g0.n_2) value).a);
                    } else if (value instanceof g0.l) {
                        list.remove(((g0.l) value).a);
                    }
                    return qi.m.a;
                }
            default:
                {
                    g0.j_2 value = (g0.j_2) item;
                    boolean startsInteraction = value instanceof g0.h;
                    u1.o_2 list = this.items;
                    if (startsInteraction) {
                        list.add(value);
                    } else if (value instanceof g0.i_2) {
                        list.remove(((g0.i_2) value).a);
                    } else if (value instanceof g0.d_2) {
                        list.add(value);
                    } else if (value instanceof g0.e_2) {
                        list.remove(((g0.e_2) value).a);
                    } else if (value instanceof g0.m) {
                        list.add(value);
                    } else if (value instanceof g0.n_2) {
                        list.remove(((g0.n_2) value).a);
                    } else if (value instanceof g0.l) {
                        list.remove(((g0.l) value).a);
                    } else if (value instanceof g0.b_2) {
                        list.add(value);
                    } else if (value instanceof g0.c_2) {
                        list.remove(((g0.c_2) value).a);
                    } else if (value instanceof g0.a_2) {
                        list.remove(((g0.a_2) value).a);
                    }
                    return qi.m.a;
                }
        }
    }
}
