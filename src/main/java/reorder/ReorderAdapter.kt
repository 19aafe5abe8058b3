package reorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ItemDragTouchListener
import com.fenbevex.calreno.R
import com.fenbevex.calreno.TabPreferenceActivity
import util.DragViewHolder

/**
 * The rows of [host]'s tabs: each shows the tab's icon and title, a handle whose press starts the
 * row's drag (ItemDragTouchListener, its drag kind) and a button removing the tab, off while it is
 * the only one.
 */
class ReorderAdapter(@JvmField val host: TabPreferenceActivity) : RecyclerView.Adapter<DragViewHolder>() {
    override fun getItemCount() = host.currentTabs?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DragViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tab_preference, parent, false))

    override fun onBindViewHolder(holder: DragViewHolder, position: Int) {
        val tab = host.currentTabs!![position]
        holder.name.text = tab.title.b(host)
        holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(tab.icon, 0, 0, 0)
        holder.dragHandle.setOnTouchListener(ItemDragTouchListener(1, this, holder))
        holder.remove.isEnabled = itemCount > 1
        holder.remove.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) host.removeTab(at)
        }
    }
}
