/*
 * Touch listener that runs one of two behaviours picked by the discriminator given at
 * construction, with target and data cast to different types in each branch. Branch 0 reads the
 * FastAdapter and item stored as tags on a view holder's item view and then walks the adapter's
 * extensions, and it never consumes the touch. Any other value treats target as a ReorderAdapter
 * and data as a drag holder, and starts a drag through the host's ItemTouchHelper as soon as a
 * finger goes down.
 */
package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.fenbevex.calreno.R;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.TouchEventHook;

import com.mikepenz.fastadapter.listeners.EventHook;

import com.mikepenz.fastadapter.IItem;

import java.util.Iterator;

import androidx.recyclerview.widget.ItemTouchHelper;
import recyclerview.TouchCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import reorder.ReorderAdapter;

import util.DragViewHolder;

public final class ItemDragTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: 0 for the FastAdapter hook, any other value for the reorder
     * drag handle.
     */
    public final int _disc;
    public final Object target;
    public final Object data;

    public ItemDragTouchListener(int _disc, Object target, Object data) {
        this._disc = _disc;
        this.target = target;
        this.data = data;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this._disc) {
            case 0: {
                ViewHolder holder = (ViewHolder) target;
                EventHook target = (EventHook) this.data;

                ViewHolder viewHolder = holder;
                View v = viewHolder.itemView;
                // try to get an adapter, and if present the real position and item
                Object adapterVar = v.getTag(R.id.fastadapter_item_adapter);
                FastAdapter adapter = adapterVar instanceof FastAdapter ?
                    (FastAdapter) adapterVar
                    : null;

                // Without an adapter tag on the item view nothing can be resolved, and returning
                // false leaves the touch to the view's normal handling.
                if (adapter == null) {
                    return false;
                }

                int position = viewHolder.getAdapterPosition();
                // -1 is RecyclerView's NO_POSITION, reported while the holder has no current
                // adapter position, so no item can be looked up for it.
                if (position == -1) {
                    return false;
                }
                Object itemVar = v.getTag(R.id.fastadapter_item);
                IItem item = itemVar instanceof IItem ?
                    (IItem) itemVar
                    : null;
                if (item == null) {
                    return false;
                }

                TouchEventHook dragTouchListener = (TouchEventHook) target;
                FastAdapter resolvedAdapter = adapter;
                // the extensions are visited, but none of them consumes the touch
                Iterator iterator = resolvedAdapter.getExtensions().iterator();
                while (iterator.hasNext()) {
                    IAdapterExtension eventHook = (IAdapterExtension) iterator.next();
                }

                return false;
            }
            default: {
                ReorderAdapter reorderAdapter = (ReorderAdapter) target;
                ViewHolder viewHolderx = (DragViewHolder) this.data;
                boolean consumed;
                // Action 0 is MotionEvent.ACTION_DOWN, so the drag begins on the first press of
                // the handle rather than after a long press; every other action returns false.
                if (event.getAction() == 0) {
                    ItemTouchHelper touchHelper = reorderAdapter.host.touchHelper;
                    View recyclerView = reorderAdapter.host.getBinding().tabList;
                    // only start a drag when the movement flags allow dragging
                    if ((TouchCallback.convertToAbsoluteDirection(204835, recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                        // The helper can only drag children of the RecyclerView it controls, so a
                        // holder from another parent is logged and not dragged.
                        if (viewHolderx.itemView.getParent() != recyclerView) {
                            Log.e("ItemTouchHelper",
                                    "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                        } else {
                            touchHelper.startDrag(viewHolderx);
                        }
                    } else {
                        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                    }
                    // The down event is consumed even when no drag started, so the view's own
                    // touch handling never sees it.
                    consumed = true;
                } else {
                    consumed = false;
                }
                return consumed;
            }
        }
    }
}
