/*
 * Packs one target object and a kind into a four-argument function whose j method handles a
 * selection press, resolves a typeface, or opens a SQLite cursor. Kind 0 keeps a pointer position
 * within a layout's bounds, asks the SelectionController for a drag point and, when one exists,
 * starts a new selection with haptic feedback. Kind 1 loads a font through the target resolver and
 * returns the Typeface. Every other kind copies stored argument bindings onto a program that wraps
 * the query and returns a SQLiteCursor. Its arguments follow the order of
 * SQLiteDatabase.CursorFactory.newCursor.
 */
package app.gesture;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

public final class MixedFunction implements gj.g_2 {

    public final int kind;
    public final Object target;

    public MixedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SelectionController state = (SelectionController) target;
                    boolean booleanValue = (Boolean) first;
                    t2.w_2 measureResult = (t2.w_2) second;
                    c2.b_2 offset = (c2.b_2) third;
                    AdjustmentMode adjustment = (AdjustmentMode) fourth;
                    long size = measureResult.o();
                    // The size packs width in its high 32 bits and height in its low 32. For
                    // example, 0x0000012C000000C8 gives bounds from 0,0 to 300 by 200.
                    c2.c_2 bounds = new c2.c_2(0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L));
                    long position = offset.a;
                    // A position outside the bounds is first passed through ha.g_2.k before
                    // dragBy. A position inside the bounds, edges included, is used as is.
                    long dragBy = state.dragBy(measureResult, !StatusContentLambda.containsInclusive(position, bounds) ? ha.g_2.k(position, bounds) : position);
                    // 9205357640488583168L is the packed "unspecified" position
                    if ((dragBy & 9223372034707292159L) != 9205357640488583168L) {
                        state.setPressed(booleanValue);
                        state.pendingSelection = null;
                        // The unspecified marker is passed as the previous position, because a
                        // press has no earlier drag point.
                        state.updateSelection(dragBy, 9205357640488583168L, false, adjustment);
                        b2.n_2 hapticFeedback = state.hapticFeedback;
                        b2.n_2 defaultFeedback = b2.n_2.b;
                        hapticFeedback.getClass();
                        hapticFeedback.a(new b2.l(1, 3));
                        state.dragging = false;
                        state.notifyChanged();
                        state.handled = true;
                    }
                    return qi.m.a;
                }
            case 1:
                {
                    o3.c_2 fontResolver = (o3.c_2) target;
                    k3.c_2 fontRequest = (k3.c_2) first;
                    k3.j_2 loadKey = (k3.j_2) second;
                    k3.h request = (k3.h) third;
                    k3.i_2 settings = (k3.i_2) fourth;
                    // The loader receives the font request, the load key, and the raw values held
                    // in request and settings.
                    Object load = fontResolver.m_2.b(fontRequest, loadKey, request.a, settings.a);
                    // A k3.s_2 result carries the typeface directly. Any other result is pushed
                    // onto the resolver's r chain as a new head node, and the typeface is read
                    // back from that node's l_2 field.
                    if (!(load instanceof k3.s_2)) {
                        return (Typeface) (fontResolver.r = new a1.a_2(load, fontResolver.r)).l_2;
                    }
                    return (Typeface) ((k3.s_2) load).i;
                }
            default:
                {
                    gh.a_2 cursorHolder = (gh.a_2) target;
                    SQLiteDatabase database = (SQLiteDatabase) first;
                    SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                    String editTable = (String) third;
                    SQLiteQuery query = (SQLiteQuery) fourth;
                    // The recorded bindings are replayed onto a program that wraps the query
                    // before the cursor is built over it.
                    t8.d_2 program = new u8.g_2(query);
                    i8.e_2 bindings = (i8.e_2) cursorHolder.j;
                    int length = bindings.l.length;
                    // binding kinds: 1 long, 2 string, 3 blob, 4 double, 5 null
                    for (int index = 1; index < length; index++) {
                        int bindKind = bindings.l[index];
                        if (bindKind != 1) {
                            if (bindKind != 2) {
                                if (bindKind != 3) {
                                    if (bindKind != 4) {
                                        if (bindKind == 5) {
                                            program.f(index);
                                        }
                                    } else {
                                        program.e(index, bindings.p[index]);
                                    }
                                } else {
                                    program.G(bindings.o[index], index);
                                }
                            } else {
                                program.T(bindings.n[index], index);
                            }
                        } else {
                            program.d(index, bindings.m[index]);
                        }
                    }
                    return new SQLiteCursor(driver, editTable, query);
                }
        }
    }
}
