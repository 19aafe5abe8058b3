package lists

import android.view.View

/** The retry of a failed-update snackbar: tries [update] again, an add for [kind] 0, a remove for 1. */
class ListRetryAction(
    private val repository: ListRepository,
    private val update: ListUpdate,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) repository.add(update.account) else repository.remove(update.account)
    }
}
