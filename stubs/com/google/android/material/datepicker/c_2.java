// Stand-in under an invented name: recyclerview 1.3.2's AdapterHelper (package-private; R8 put its
// invented name here), as RecyclerView's own data observer (kind 2 of app.coroutine.AdapterObserver)
// queues adapter changes on it: c = the pending update ops, a = the OR of their command bits (1 add,
// 2 remove, 4 update, 8 move), l(payload, cmd, start, count) = obtainUpdateOp, j() = hasPendingUpdates.
package com.google.android.material.datepicker;

import java.util.ArrayList;

public final class c_2 {
    public final ArrayList<Op> c = new ArrayList<>();
    public int a;

    public Op l(Object payload, int cmd, int positionStart, int itemCount) {
        return new Op(cmd, positionStart, itemCount, payload);
    }

    public boolean j() {
        return !c.isEmpty();
    }

    /** AdapterHelper.UpdateOp: for a move, positionStart and itemCount are the from and to positions. */
    public static final class Op {
        public final int cmd;
        public final int positionStart;
        public final int itemCount;
        public final Object payload;

        Op(int cmd, int positionStart, int itemCount, Object payload) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
            this.payload = payload;
        }
    }
}
