package app.quote

import com.fenbevex.calreno.settings.QuotePolicy

/** Reads a quote policy in the form the server and the account table use ("public", ...). */
object QuotePolicyMapper {
    /** The policy whose value is [value], or null when there is none. */
    @JvmStatic
    fun fromString(value: String): QuotePolicy? = QuotePolicy.entries.firstOrNull { it.value == value }

    /** [fromString] for a stored column, which may be NULL: null then. */
    @JvmStatic
    fun fromValue(value: String?): QuotePolicy? = value?.let(::fromString)
}
