// Stand-in under a readable invented name: recyclerview.TouchCallback is ItemTouchHelper.Callback
// (recyclerview 1.3.2). The code calls convertToAbsoluteDirection as a static (R8 made it one, as it
// reads no state); it is handed on to the real method through one bare Callback.
package recyclerview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class TouchCallback {
    private static final ItemTouchHelper.Callback CALLBACK = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    private TouchCallback() {
    }

    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return CALLBACK.convertToAbsoluteDirection(flags, layoutDirection);
    }
}
