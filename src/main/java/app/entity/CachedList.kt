package app.entity

import com.fenbevex.calreno.entity.MastoList

/**
 * The user's lists kept for one account (TaskContinuation kind 6): what the server gave last, written
 * after a load that worked and read back when a load fails.
 */
class CachedList(@JvmField val accountKey: Long, items: Any?) {
    @Suppress("UNCHECKED_CAST")
    val items: List<MastoList> = items as List<MastoList>
}
