package util

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.R

/** A row of the tab screen (layout item_tab_preference): drag handle, the tab's name, its remove button. */
class DragViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val dragHandle: ImageView = view.findViewById(R.id.dragHandle)!!
    val name: TextView = view.findViewById(R.id.tabName)!!
    val remove: ImageButton = view.findViewById(R.id.removeButton)!!
}
