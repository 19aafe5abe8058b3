package holders

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ItemLongClickListener
import com.fenbevex.calreno.R
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.entity.HashTag

/**
 * The followed hashtags' rows (a paged list of their names, app.content.ContentHolder kind 11): "#name" and
 * an unfollow button. A tap on a row opens its hashtag's timeline (StatusListActivity); a long click copies
 * its hashtag (ItemLongClickListener's hashtag case, which reads [context] and the tag's name). The list
 * keeps names only, so the tag a row hands on has no url.
 */
class ContextHolder(
    @JvmField val context: Context,
    private val unfollow: (HashTag) -> Unit,
) : PagingDataAdapter<String, ContextHolder.Row>(SAME) {
    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.followedTag)!!
        val unfollow: Button = view.findViewById(R.id.followedTagUnfollow)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_followed_hashtag, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val name = getItem(position) ?: return
        holder.name.text = context.getString(R.string.title_hashtag, name)
        val tag = HashTag(name, "")
        holder.itemView.setOnLongClickListener(ItemLongClickListener(1, this, tag))
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, StatusListActivity::class.java).putExtra(StatusListActivity.EXTRA_HASHTAG, name))
        }
        holder.unfollow.setOnClickListener { unfollow(tag) }
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(old: String, new: String) = old == new
            override fun areContentsTheSame(old: String, new: String) = old == new
        }
    }
}
