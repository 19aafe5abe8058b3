package app.quote

import com.fenbevex.calreno.settings.QuotePolicy

/** Reads a quote policy back from the form the server and the account table use. */
object QuotePolicyMapper {
    /** The policy whose value is [value]; null for an unknown value or none. */
    @JvmStatic
    fun fromValue(value: String?): QuotePolicy? = QuotePolicy.entries.firstOrNull { it.value == value }
}
