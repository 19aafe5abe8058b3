// Stand-ins under invented names for RecyclerView's DiffUtil as the paging diff body merged into
// app/core/ActionContinuation.java (case 11) names it: DiffSupport = DiffUtil.ItemCallback with
// calculateDiff (DiffUtil.calculateDiff, moves detected), DiffOutcome = DiffUtil.DiffResult
// (oldToNewPosition = convertOldPositionToNew). Both hand on to the real DiffUtil.
package diffing

import androidx.recyclerview.widget.DiffUtil

abstract class DiffSupport : DiffUtil.ItemCallback<Any>() {
    companion object {
        @JvmStatic
        fun calculateDiff(callback: DiffUtil.Callback): DiffOutcome = DiffOutcome(DiffUtil.calculateDiff(callback, true))
    }
}

class DiffOutcome(@JvmField val result: DiffUtil.DiffResult) {
    fun oldToNewPosition(oldPosition: Int): Int = result.convertOldPositionToNew(oldPosition)
}
