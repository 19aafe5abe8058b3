/*
 * Both modes act only when minTimestamp and minId are both zero. Mode 0 reads the store's first
 * item as an Entry and compares its key(), while any other mode reads it as a Tag and compares its
 * name.
 */
package app.jobs

import app.model.Entry
import app.model.key
import app.motion.Gate
import app.scroll.ScrollTarget
import app.state.ListHolder
import app.store.Store
import app.tags.Tag

// Scrolls the target when the first stored item matches the current value.
class KeyMatchCoroutine(
    val minTimestamp: Int,
    val minId: Int,
    val store: Store,
    val source: ScrollTarget,
    val selector: Float,
    val contentList: ListHolder<String>,
    val _moduleId: Int
) {
    suspend fun run() {
        if (_moduleId == 0) {
            if (minTimestamp == 0 && minId == 0) {
                val head = store.get(0) as Entry?
                val headKey = head?.key()
                // A null head gives a null key, so the scroll then happens only when
                // contentList.value is also null.
                if (headKey == contentList.value) {
                    Gate.scrollBy(source, selector)
                }
            }
        } else {
            if (minTimestamp == 0 && minId == 0) {
                val head = store.get(0) as Tag?
                val headKey = head?.name
                if (headKey == contentList.value) {
                    Gate.scrollBy(source, selector)
                }
            }
        }
    }
}
