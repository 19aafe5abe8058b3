// The first commit's name for a timeline row as app.jobs.KeyMatchCoroutine reads it: app.viewdata.TimelineItem,
// whose key() is its id (the key the timeline list gives each row).
package app.model

typealias Entry = app.viewdata.TimelineItem

/** The row's key in the list: its id. */
fun Entry.key(): String = id
