/*
 * Runs one of eight small actions picked by variant. Variants 0 to 6 each prepare one SQL UPDATE
 * on the connection passed to b, bind the flag as 1 or 0, the id and the string value, execute it,
 * close the statement and return qi.m.a. Variants 0 to 3 change one boolean column of a timeline
 * status row; 4 to 6 change one column of a conversation row. Any other variant, such as the 7 the
 * callback constructor sets, treats value as a callback and obj as a draw scope, and registers a
 * content-drawing action on that scope.
 */
package app.database;

import androidx.compose.ui.draw.CacheDrawScope;

import app.gesture.ActionCallback;
import app.gesture.StatusContentLambda;

public final class StatusUpdateTask implements gj.c_2 {

    /**
     * 0 to 6 select an UPDATE; any other value selects the drawing branch.
     */
    public final int variant;
    public final boolean flag;
    /**
     * Bound as the account id parameter in the UPDATE branches. In the drawing branch it is the
     * first argument to d2.m.BlendModeColorFilter, with 5 as the second.
     */
    public final long id;
    /**
     * Holds a String row id for variants 0 to 6 and a gj.a_2 callback for the drawing branch.
     * Pairing the wrong kind with a variant fails with ClassCastException in b.
     */
    public final Object value;

    /**
     * Always selects variant 7, so b takes the drawing branch.
     */
    public StatusUpdateTask(long id, gj.a_2 callback, boolean flag) {
        this.variant = 7;
        this.id = id;
        this.value = callback;
        this.flag = flag;
    }

    @Override
    public final Object b(Object obj) {
        // Checked exceptions from closing a statement are passed on unchanged.
        try {
            switch (variant) {
                case 0:
                    boolean state = flag;
                    s8.a_2 database = (s8.a_2) obj;
                    // Placeholders are 1-based: 1 is the new flag, 2 the account id and 3 the row
                    // id. Note that d takes the index first but N takes it second, so keep that
                    // argument order when editing.
                    s8.c_2 statement = database.o0(
                            "UPDATE TimelineStatusEntity SET contentShowing = ?\n"
                                    + "WHERE calrenoAccountId = ? AND serverId = ?");
                    // The finally closes the statement on success and on failure alike, so a
                    // failed execute does not leave it open.
                    try {
                        // Booleans are stored as integers: true becomes 1 and false 0.
                        statement.d(1, state ? 1L : 0L);
                        statement.d(2, id);
                        statement.N((String) this.value, 3);
                        statement.i0();
                        return qi.m.a;
                    } finally {
                        statement.close();
                    }
                case 1:
                    boolean state2 = flag;
                    s8.a_2 database2 = (s8.a_2) obj;
                    s8.c_2 statement2 = database2.o0(
                            "UPDATE TimelineStatusEntity SET filterActive = ? WHERE calrenoAccountId = ?"
                                    + " AND serverId = ?");
                    try {
                        statement2.d(1, state2 ? 1L : 0L);
                        statement2.d(2, id);
                        statement2.N((String) this.value, 3);
                        statement2.i0();
                        return qi.m.a;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    boolean state3 = flag;
                    s8.a_2 database3 = (s8.a_2) obj;
                    s8.c_2 statement3 = database3.o0(
                            "UPDATE TimelineStatusEntity SET expanded = ?\n"
                                    + "WHERE calrenoAccountId = ? AND serverId = ?");
                    try {
                        statement3.d(1, state3 ? 1L : 0L);
                        statement3.d(2, id);
                        statement3.N((String) this.value, 3);
                        statement3.i0();
                        return qi.m.a;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    boolean state4 = flag;
                    s8.a_2 database4 = (s8.a_2) obj;
                    s8.c_2 statement4 = database4.o0(
                            "UPDATE TimelineStatusEntity SET contentCollapsed = ?\n"
                                    + "WHERE calrenoAccountId = ? AND serverId = ?");
                    try {
                        statement4.d(1, state4 ? 1L : 0L);
                        statement4.d(2, id);
                        statement4.N((String) this.value, 3);
                        statement4.i0();
                        return qi.m.a;
                    } finally {
                        statement4.close();
                    }
                // Conversation rows are keyed by accountId and s_id rather than calrenoAccountId
                // and serverId, but parameters bind in the same order.
                case 4:
                    boolean state5 = flag;
                    s8.a_2 database5 = (s8.a_2) obj;
                    s8.c_2 statement5 = database5.o0(
                            "UPDATE ConversationEntity SET s_showingHiddenContent = ?\n"
                                    + "WHERE accountId = ? AND s_id = ?");
                    try {
                        statement5.d(1, state5 ? 1L : 0L);
                        statement5.d(2, id);
                        statement5.N((String) this.value, 3);
                        statement5.i0();
                        return qi.m.a;
                    } finally {
                        statement5.close();
                    }
                case 5:
                    boolean state6 = flag;
                    s8.a_2 database6 = (s8.a_2) obj;
                    s8.c_2 statement6 = database6.o0(
                            "UPDATE ConversationEntity SET s_collapsed = ?\nWHERE accountId = ? AND"
                                    + " s_id = ?");
                    try {
                        statement6.d(1, state6 ? 1L : 0L);
                        statement6.d(2, id);
                        statement6.N((String) this.value, 3);
                        statement6.i0();
                        return qi.m.a;
                    } finally {
                        statement6.close();
                    }
                case 6:
                    boolean state7 = flag;
                    s8.a_2 database7 = (s8.a_2) obj;
                    s8.c_2 statement7 = database7.o0(
                            "UPDATE ConversationEntity SET s_expanded = ?\nWHERE accountId = ? AND"
                                    + " s_id = ?");
                    try {
                        statement7.d(1, state7 ? 1L : 0L);
                        statement7.d(2, id);
                        statement7.N((String) this.value, 3);
                        statement7.i0();
                        return qi.m.a;
                    } finally {
                        statement7.close();
                    }
                default:
                    gj.a_2 function0 = (gj.a_2) this.value;
                    CacheDrawScope drawScope = (CacheDrawScope) obj;
                    // The top 32 bits of the long from a2.e_2.f are read as a float and halved
                    // before createShape. For example, bits encoding 100.0 give 50.0.
                    return drawScope
                            .onDrawWithContent(
                                    new ActionCallback(
                                            function0,
                                            flag,
                                            StatusContentLambda.createShape(
                                                    drawScope, Float.intBitsToFloat((int) (a2.e_2.f(drawScope) >> 32)) / 2.0F),
                                            d2.m.BlendModeColorFilter(id, 5),
                                            0));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for the UPDATE variants. variant is stored unchecked, so a value outside 0 to 6 selects
     * the drawing branch, where casting the String value to gj.a_2 throws ClassCastException.
     */
    public StatusUpdateTask(boolean flag, long id, String value, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.id = id;
        this.value = value;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is while the
     * compiler treats it as unchecked. The RuntimeException return type is never produced; it only
     * lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
