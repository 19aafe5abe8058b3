package app.ui

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.account.AccountActivity

/**
 * Applies the top window inset to the account screen and forwards refreshes to the activity.
 */
class AccountInsetsListener(val activity: AccountActivity) :
    y8.j_2,
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top inset is used, both for the header margin and for the swipe distance.
        val top = insets.getInsets(519).top

        // Move the header below the top inset
        val headerLayout = activity.binding.headerLayout
        val params = headerLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = top
        headerLayout.layoutParams = params

        // Also move the swipe refresh distance down accordingly
        val swipeRefreshLayout = activity.binding.swipeRefreshLayout
        // The swipe distance is the base dimension plus the inset, so 100 plus 24 gives 124.
        swipeRefreshLayout.setProgressViewEndTarget(false,
            activity.resources.getDimensionPixelSize(R.dimen.account_swiperefresh_distance) + top)

        // Consumes just the top inset so children don't apply it again. The other sides pass
        // through.
        return insets.inset(0, top, 0, 0)
    }

    override fun p() {
        activity.refresh()
    }
}
