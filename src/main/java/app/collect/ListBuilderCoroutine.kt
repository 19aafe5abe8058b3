/*
 * Collects the parent's source flow into a new, empty list through a ListAppender, with index 0 in
 * buildFirst and index 1 in buildSecond.
 */
package app.collect

import app.collect.InteractionSource
import app.list.ListHolder
import app.collect.ListAppender

class ListBuilderCoroutine(
    private val parent: InteractionSource,
    private val listHolder: ListHolder
) {

    suspend fun buildFirst() {
        val results = ArrayList<Any>()
        parent.source.collect(ListAppender(results, listHolder, 0))
    }

    suspend fun buildSecond() {
        val results = ArrayList<Any>()
        parent.source.collect(ListAppender(results, listHolder, 1))
    }
}
