package ui

import android.view.View
import accounts.ColorcodeHolder

/** Kind 20: the retry button of the list-members screen's error, which loads the members again. */
class StatusContentLambda(private val kind: Int, private val owner: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            20 -> (owner as ColorcodeHolder).viewModel.load()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
