// Stand-in under an invented name: app.completion.CompletionHolder is Paging's SimpleProducerScope (z7.u2_2)
// as app.filter.FilterSaveJob case 1 (combineWithoutBatching's per-flow collector) finishes it:
// finish(cause) = close(cause), once the last of the combined flows is done.
package app.completion

interface CompletionHolder : z7.u2_2 {
    fun finish(cause: Throwable?): Boolean = close(cause)
}
