// Thin class under an invented name: the enum-ordinal helper R8 made for the diff handler merged into
// app.ui.splash.ContentWrapper: d(type) = the ordinal of pso-diffx 1.1.1's XMLTokenType (TEXT 0, ATTRIBUTE 1,
// ELEMENT 2, START_ELEMENT 3, END_ELEMENT 4, ...), which its switch takes.
package z;

import org.pageseeder.diffx.token.XMLTokenType;

public final class g_2 {
    private g_2() {}

    public static int d(XMLTokenType type) {
        return type.ordinal();
    }

    /** The same for the app's own enums (AsyncTask kind 3: lists.ListUpdate.Action, ADD 0, REMOVE 1). */
    public static int d(Enum<?> value) {
        return value.ordinal();
    }

    /**
     * The same for an enum R8 unboxed to an int (ordinal + 1, 0 = null): recyclerview's state restoration
     * policy as app.coroutine.AdapterObserver kind 2 reads it from e8.a1_2.c (ALLOW 0, PREVENT_WHEN_EMPTY 1,
     * PREVENT 2).
     */
    public static int d(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
