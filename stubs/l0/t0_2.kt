// Stand-in under an invented name: AndroidX Paging 3.4.0's FlattenedPageEventStorage (Kotlin-internal, over
// the library's own PageEvent) as app.core.ColorHolder kind 15 (CachedPageEventFlow's TemporaryDownstream)
// keeps it: a(event) = add, b() = getAsEvents (the history to replay to a late collector). The events here
// are the opaque pager.PagerEvent (z7.m0_2), so they are kept in order and replayed as they came: paging's
// folding of inserts and drops into one refresh is not repeated.
package l0

class t0_2 {
    private val events = ArrayList<z7.m0_2>()

    fun a(event: z7.m0_2) {
        events.add(event)
    }

    fun b(): List<z7.m0_2> = ArrayList(events)
}
