/*
 * Shows the composer's queued media as square thumbnails in a RecyclerView. Each list given to the
 * ListAdapter is diffed on a background thread with SAME_ITEM, and only the rows that changed are
 * rebound. onCreateViewHolder builds every cell in code as a bare ImageView. onBindViewHolder
 * fills that cell from the item at its position.
 */
package composer

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenbevex.calreno.components.compose.QueuedMedia

/** The composer's picked media, one thumbnail each; a tap hands the item to [onClick] (describe or remove it). */
class MediaPreviewAdapter(private val onClick: (QueuedMedia) -> Unit) :
    ListAdapter<QueuedMedia, MediaPreviewAdapter.Holder>(SAME_ITEM) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 72 dp in pixels: at density 2.0 each cell is 144 px square.
         */
        val size = (parent.resources.displayMetrics.density * 72).toInt()
        return Holder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            // Fills the square and crops the longer side, so wide and tall images keep their
            // aspect ratio.
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.image.contentDescription = item.description
        // Glide ties the load to the view, and a new load into a recycled cell replaces the
        // earlier one.
        Glide.with(holder.image).load(item.uri).into(holder.image)
        // The item is captured at bind time, and each rebind replaces the listener.
        holder.image.setOnClickListener { onClick(item) }
    }

    private companion object {
        val SAME_ITEM = object : DiffUtil.ItemCallback<QueuedMedia>() {
            // Items are matched by localId. An item whose other fields change keeps its row and is
            // rebound in place.
            override fun areItemsTheSame(oldItem: QueuedMedia, newItem: QueuedMedia) = oldItem.localId == newItem.localId
            override fun areContentsTheSame(oldItem: QueuedMedia, newItem: QueuedMedia) = oldItem == newItem
        }
    }
}
