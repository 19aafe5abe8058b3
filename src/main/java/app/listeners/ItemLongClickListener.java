/*
 * Long-click listener that runs one of two behaviours picked by the discriminator, with target and
 * data cast differently in each branch. Branch 0 resolves the FastAdapter, adapter position and
 * item from tags on a view holder's item view. It then finds the sub-adapter that owns that
 * position and passes all four values to the adapter's long-click listener, whose Boolean answer
 * becomes the result. Any other value copies a hashtag to the clipboard with a confirmation
 * message and always consumes the click.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function4;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.entity.HashTag;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;

import holders.ContextHolder;

import com.mikepenz.fastadapter.listeners.EventHook;

import com.mikepenz.fastadapter.IItem;

import java.util.Iterator;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import util.MessageViewUtils;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 chooses the FastAdapter dispatch; any other value chooses the hashtag copy.
     */
    public final int _disc;
    public final Object target;
    public final Object data;

    public ItemLongClickListener(int _disc, Object target, Object data) {
        this._disc = _disc;
        this.target = target;
        this.data = data;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this._disc) {
            case 0: {
                // -- give the event to the onLongClick listeners
                ViewHolder holder = (ViewHolder) target;
                EventHook target = (EventHook) this.data;

                ViewHolder viewHolder = holder;
                View v = viewHolder.itemView;
                // try to get an adapter, and if present the real position etc to call the event on the adapter
                Object adapterVar = v.getTag(R.id.fastadapter_item_adapter);
                FastAdapter adapter = adapterVar instanceof FastAdapter ?
                    (FastAdapter) adapterVar
                    : null;

                if (adapter == null) {
                    return false;
                }

                int position = viewHolder.getAdapterPosition();
                // -1 means the holder has no current adapter position, so no item can be looked
                // up.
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

                LongClickEventHook longClickListener = (LongClickEventHook) target;
                View resolvedView = view;
                FastAdapter resolvedAdapter = adapter;
                IItem resolvedItem = item;
                int resolvedPosition = position;
                // getAdapter maps the global position to the sub-adapter that holds it; with none
                // found there is nothing to pass on, and the click is not consumed.
                IAdapter relativeInfo = resolvedAdapter.getAdapter(resolvedPosition);
                if (relativeInfo == null) {
                    return false;
                }

                // the extensions are visited, but none of them consumes the long click
                Iterator iterator = resolvedAdapter.getExtensions().iterator();
                while (iterator.hasNext()) {
                    IAdapterExtension longClickEventHook = (IAdapterExtension) iterator.next();
                }

                Function4 externalLongClickListener = resolvedAdapter.getOnLongClickListener();

                // The click counts as handled only when a listener is set and returns true; with
                // no listener, false lets other long-click handling run.
                if (externalLongClickListener != null && ((Boolean) externalLongClickListener.invoke(resolvedView, relativeInfo, resolvedItem, resolvedPosition)))
                    return true;
                return false;
            }
            default: {
                ContextHolder holder = (ContextHolder) target;
                HashTag hashtag = (HashTag) this.data;
                Context context = holder.context;
                String name = hashtag.name;
                // The clipboard gets the tag with a leading hash, so the name "news" gives
                // "#news", while the confirmation string is formatted with the bare name.
                String cliptext = "#".concat(name);
                String tt = context.getString(R.string.confirmation_hashtag_copied, name);

                MessageViewUtils.copyToClipboard(context, cliptext, tt);

                return true;
            }
        }
    }
}
