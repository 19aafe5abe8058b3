package app.database;

import converters.Converters;

public final class AccountProvider implements gj.a_2 {

    public final int variant;
    public final f8.y_2 component;

    /**
     * The variant only selects a branch in a(). The database reference is held as given.
     */
    public AccountProvider(f8.y_2 database, int i) {
        this.variant = i;
        this.component = database;
    }

    // Every variant looks up the same registered type converter.
    @Override
    public final Object a() {
        // Values outside 0 to 6 take the default branch, and every branch gives an identical
        // result, so a wrong variant goes unnoticed.
        switch (variant) {
            case 0:
                hj.f_2 identifier =
                        hj.w_2.a(Converters.class);
                // The cast throws if the stored entry is another type. A null entry passes the
                // cast and is returned as null.
                return (Converters) component.j.get(identifier);
            case 1:
                hj.f_2 identifier_1 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_1);
            case 2:
                hj.f_2 identifier_2 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_2);
            case 3:
                hj.f_2 identifier_3 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_3);
            case 4:
                hj.f_2 identifier_4 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_4);
            case 5:
                hj.f_2 identifier_5 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_5);
            case 6:
                hj.f_2 identifier_6 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_6);
            default:
                hj.f_2 identifier_7 =
                        hj.w_2.a(Converters.class);
                return (Converters) component.j.get(identifier_7);
        }
    }
}
