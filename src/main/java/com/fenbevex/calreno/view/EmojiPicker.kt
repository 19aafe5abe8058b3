package com.fenbevex.calreno.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.components.compose.ComposeAutoCompleteAdapter
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Emoji
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The composer's grid of the server's custom emojis (those it shows in a picker); a tap puts `:shortcode: ` into
 * the text field at its cursor.
 */
class EmojiPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
    }

    /** Shows the custom emojis cached for the active account's server, loaded in [scope]; taps insert into [target]. */
    fun attach(target: EditText, scope: CoroutineScope) {
        val app = context.applicationContext as CalrenoApplication
        val domain = app.accountManager.activeAccount?.domain ?: return
        scope.launch { show(ComposeAutoCompleteAdapter.customEmojis(AppDatabase.getInstance(app), domain), target) }
    }

    fun show(emojis: List<Emoji>, target: EditText) {
        adapter = EmojiAdapter(emojis.filter { it.visibleInPicker }.sortedBy { it.shortcode.lowercase() }, target)
    }

    private class EmojiAdapter(val emojis: List<Emoji>, val target: EditText) : Adapter<ViewHolder>() {
        override fun getItemCount() = emojis.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = (48 * parent.resources.displayMetrics.density).toInt()
            val image = ImageView(parent.context).apply { layoutParams = LayoutParams(size, size) }
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val emoji = emojis[position]
            val image = holder.itemView as ImageView
            image.contentDescription = emoji.shortcode
            Glide.with(image).load(emoji.staticUrl).into(image)
            image.setOnClickListener { insert(target, ":${emoji.shortcode}: ") }
        }
    }

    companion object {
        /** Replaces the selection of [field] with [text] (after a space when it would join a word) and moves the cursor past it. */
        fun insert(field: EditText, text: String) {
            val start = minOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
            val end = maxOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
            val inserted = if (start > 0 && !field.text[start - 1].isWhitespace()) " $text" else text
            field.text.replace(start, end, inserted)
            field.setSelection(start + inserted.length)
        }
    }
}
