package statuslist

import androidx.lifecycle.LifecycleOwner

/**
 * A timeline on screen as app.pool.ResourcePool kind 24 (collect) sees it: the lifecycle its settings job
 * runs in, and the reload that job asks for when the account's preferences change.
 */
interface Timeline : LifecycleOwner {
    /** Loads the timeline again: only what is newer when [incremental], else from the start. */
    fun reload(incremental: Boolean)
}
