package com.fenbevex.calreno.components.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.MultiAutoCompleteTextView
import android.widget.TextView
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.entity.SearchResult
import com.fenbevex.calreno.entity.TimelineAccount
import db.InstanceEntity
import kotlinx.coroutines.runBlocking
import network.MastodonApi

/**
 * Splits the composer's text into the tokens it completes: `@account` (also `@user@domain`), `#hashtag` and
 * `:emoji`. A token starts at its sign, which stands at the start of the text or after a character that is
 * not part of a word (so `mail@host` is no mention); with no such sign before the cursor there is no token.
 */
class ComposeTokenizer : MultiAutoCompleteTextView.Tokenizer {
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor
        var innerAt = false
        var dotted = false
        while (i > 0) {
            val c = text[i - 1]
            if (c == '@' || c == '#' || c == ':') {
                val before = if (i >= 2) text[i - 2] else ' '
                if (!isWordChar(before) && i < cursor) {
                    return if (c == '@' || !innerAt && !dotted) i - 1 else cursor
                }
                // user@domain: the one '@' inside a mention, after its user part.
                if (c != '@' || innerAt || !isWordChar(before)) return cursor
                innerAt = true
            } else if (c == '.' || c == '-') {
                dotted = true
            } else if (!isWordChar(c)) {
                return cursor
            }
            i--
        }
        return cursor
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        var i = cursor
        while (i < text.length && (isWordChar(text[i]) || text[i] == '@' || text[i] == '.' || text[i] == '-')) i++
        return i
    }

    override fun terminateToken(text: CharSequence): CharSequence =
        if (text.endsWith(" ")) text else "$text "

    private fun isWordChar(c: Char) = c.isLetterOrDigit() || c == '_'
}

/**
 * The suggestions for the token being typed: accounts (GET api/v1/accounts/search) and hashtags (GET api/v2/search)
 * from the server, custom emojis from those of the server cached in the database (InstanceRefresher stores them).
 * A refused or failed search suggests nothing.
 */
class ComposeAutoCompleteAdapter(
    context: Context,
    private val api: MastodonApi,
    private val emojis: suspend () -> List<Emoji>,
) : BaseAdapter(), Filterable {
    private val inflater = LayoutInflater.from(context)
    private var results: List<Any> = emptyList()

    override fun getCount() = results.size

    override fun getItem(position: Int): Any = results[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)) as TextView
        view.text = when (val item = results[position]) {
            is TimelineAccount -> "${item.name} @${item.username}"
            else -> text(item)
        }
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence = resultValue?.let(::text) ?: ""

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val token = constraint?.toString().orEmpty()
            val query = token.drop(1)
            val found: List<Any> = if (query.isEmpty()) emptyList() else runBlocking {
                when (token[0]) {
                    '@' -> api.searchAccounts(query, resolve = false, limit = LIMIT).value.orEmpty()
                    '#' -> api.search(query, type = "hashtags", limit = LIMIT).value?.hashtags.orEmpty()
                    else -> emojis().filter { it.shortcode.contains(query, ignoreCase = true) }
                        .sortedBy { !it.shortcode.startsWith(query, ignoreCase = true) }
                }
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            results = filterResults?.values as? List<Any> ?: emptyList()
            if (results.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }
    }

    private fun text(item: Any): String = when (item) {
        is TimelineAccount -> "@${item.username}"
        is HashTag -> "#${item.name}"
        else -> ":${(item as Emoji).shortcode}:"
    }

    companion object {
        private const val LIMIT = 10

        /**
         * Makes [field] suggest accounts, hashtags and custom emojis of the active account's server as the user
         * types `@`, `#` or `:`; picking one replaces the token. Nothing happens without a logged-in account.
         */
        @JvmStatic
        fun attach(field: MultiAutoCompleteTextView) {
            val app = field.context.applicationContext as CalrenoApplication
            val account = app.accountManager.activeAccount ?: return
            val db = AppDatabase.getInstance(app)
            field.setTokenizer(ComposeTokenizer())
            field.setAdapter(ComposeAutoCompleteAdapter(field.context, NetworkModule.create(MastodonApi::class.java, account)) {
                customEmojis(db, account.domain)
            })
        }

        /** The server's custom emojis as InstanceRefresher cached them, none when it never did. */
        suspend fun customEmojis(db: AppDatabase, domain: String): List<Emoji> =
            (db.instanceDao.getEmojiInfo(domain) as InstanceEntity?)?.emojiList.orEmpty()
    }
}
