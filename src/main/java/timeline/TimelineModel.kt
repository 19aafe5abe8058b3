package timeline

import accounts.AccountManager
import filters.TimelineKind

/**
 * A timeline as its screen shows it: which one (kind, so which filter context applies) for the
 * active account of accounts. Its paging keeps only what app.core.ActionContinuation kind 3 lets
 * through: a status a hiding filter matches drops out of the home, local, federated and list
 * timelines, unless the active account wrote it.
 */
open class TimelineModel(
    @JvmField val accounts: AccountManager,
    @JvmField val kind: TimelineKind,
)
