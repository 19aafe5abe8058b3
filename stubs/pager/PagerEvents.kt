// Stand-ins under invented names for AndroidX Paging's internal pager plumbing, as the library's own
// code merged by R8 into the app's lambda classes names it: a page event (PagerEvent), a load-state
// event of the page fetcher (PagerLoadEvent) and the generation it belongs to (PagerGeneration),
// the fetcher that takes those events, and the presenter that shows page events on its main context.
package pager


/** A page event (insert, drop, load-state update) sent to a presenter. */
interface PagerEvent

/** A load-state event of the page fetcher. */
interface PagerLoadEvent

/** One generation (one PagingSource) of the page fetcher. */
interface PagerGeneration

/** The page fetcher: takes the load events of a generation. */
interface PagerFetcher {
    fun onLoadEvent(generation: PagerGeneration, event: PagerLoadEvent)
}
