// Stand-in under an invented name: the two lazy initialisers of ui-text's MultiParagraphIntrinsics
// (internal): kind 0 = minIntrinsicWidth, kind 1 = maxIntrinsicWidth, each the largest such width among
// the paragraphs of its infoList (0 when there are none). The holder is app.content.ContentHolder
// (kind 2), whose cache holds that list of g3.s_2.
package g3

class q_2(private val holder: Any, private val kind: Int) : () -> Float {
    override fun invoke(): Float {
        val infoList = (holder as app.content.ContentHolder).cache as List<*>
        var width: Float? = null
        for (info in infoList) {
            val intrinsics = (info as s_2).a
            val w = if (kind == 0) intrinsics.minIntrinsicWidth else intrinsics.maxIntrinsicWidth
            if (width == null || w > width) width = w
        }
        return width ?: 0f
    }
}
