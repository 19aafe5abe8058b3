package holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ItemLongClickListener
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.HashTag

/**
 * The followed hashtags' rows: "#name" and an unfollow button. A long click on a row copies its
 * hashtag (ItemLongClickListener's hashtag case, which reads [context]).
 */
class ContextHolder(
    @JvmField val context: Context,
    private val unfollow: (HashTag) -> Unit,
) : RecyclerView.Adapter<ContextHolder.Row>() {
    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.followedTag)!!
        val unfollow: Button = view.findViewById(R.id.followedTagUnfollow)!!
    }

    var tags: List<HashTag> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_followed_hashtag, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val tag = tags[position]
        holder.name.text = context.getString(R.string.title_hashtag, tag.name)
        holder.itemView.setOnLongClickListener(ItemLongClickListener(1, this, tag))
        holder.unfollow.setOnClickListener { unfollow(tag) }
    }
}
