/*
 * Shows rows that are either a bare TimelineAccount, taken as a list member, or a Pair of an
 * account and a Boolean telling whether it is in the list. Each bind reads that flag and uses it
 * to pick the button's icon, its description and whether a click calls onRemove or onAdd. The diff
 * callback unwraps pairs and matches rows by account id.
 */
package lists

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import accounts.StatusListSink
import app.ui.binding.TextButtonRowBinding
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.TimelineAccount

/**
 * Rows of accounts: a list's members (an account) or accounts found (an account paired with whether it is
 * in the list). A member's button takes it out ([onRemove]), another account's adds it ([onAdd]).
 */
class ListMemberAdapter(
    private val onAdd: (TimelineAccount) -> Unit,
    private val onRemove: (TimelineAccount) -> Unit,
) : StatusListSink(SAME_ACCOUNT) {
    class Holder(val binding: TextButtonRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_text_button_row, parent, false) as ConstraintLayout
        return Holder(TextButtonRowBinding(root, root.findViewById<TextView>(R.id.labelText), root.findViewById<ImageButton>(R.id.actionButton)))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // A bare account always counts as a member, and a pair such as (account, false) gets the
        // add button. Any other item type fails the cast.
        val (account, member) = if (item is TimelineAccount) item to true else (item as Pair<*, *>).let { it.first as TimelineAccount to it.second as Boolean }
        val context = holder.itemView.context
        holder.binding.labelText.text = context.getString(R.string.list_member_row, account.name, account.username)
        holder.binding.actionButton.setImageResource(if (member) R.drawable.ic_close_24dp else R.drawable.ic_add_24dp)
        holder.binding.actionButton.contentDescription =
            context.getString(if (member) R.string.action_remove_from_list else R.string.action_add_to_list)
        // The listener keeps the flag from this bind, so a row whose flag changes must be bound
        // again before its button switches action.
        holder.binding.actionButton.setOnClickListener { if (member) onRemove(account) else onAdd(account) }
    }

    private companion object {
        fun id(item: Any) = ((item as? Pair<*, *>)?.first ?: item) as TimelineAccount

        val SAME_ACCOUNT = object : DiffUtil.ItemCallback<Any>() {
            // The same account id makes the same row even when one side is a pair, so member A and
            // result (A, true) match. The equality check then decides whether the row is bound
            // again.
            override fun areItemsTheSame(old: Any, new: Any) = id(old).id == id(new).id

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any) = old == new
        }
    }
}
