package model

import com.fenbevex.calreno.entity.TimelineAccount

/**
 * What the list-members screen shows: the list's [accounts] (or why they could not be loaded), and the
 * accounts an account search found ([searchResults]; null while no search is typed, then the members show).
 */
data class AccountsState(
    @JvmField val accounts: Result<List<TimelineAccount>>,
    @JvmField val searchResults: List<TimelineAccount>?,
)
