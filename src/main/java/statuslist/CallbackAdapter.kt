/*
 * Adapts one object to three callback interfaces: dispatch to a media player listener, a view
 * command that sets a side sheet's state, and window-insets handling. The integer [state] picks
 * the branch in invoke and onApplyWindowInsets, while perform ignores it. The Int field serves as
 * a repeat mode, transition reason, sheet state or pixel offset depending on the callback, and the
 * Any field is cast to whatever that branch needs, so a mismatched pairing throws
 * ClassCastException when the callback fires.
 */
package statuslist

import app.ui.listener.ViewCommand
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.sidesheet.SideSheetBehavior
import com.fenbevex.calreno.StatusListActivity
import listeners.ListenerEvent
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.common.Player.Listener as PlayerListener
import ui.backhandler.DrawerHost

/** Shared callback whose behaviour is chosen by [state]. */
private class CallbackAdapter(
    private val windowInsetsAnimationCallback: Int,
    private val state: Int,
    private val stateFlowObserver: Any,
) : ListenerEvent, ViewCommand, OnApplyWindowInsetsListener {

    override fun invoke(listener: Any?) {
        when (state) {
            // State 1 reports a repeat-mode change; any other state reports a media item
            // transition, which needs the Any field to be a MediaItem.
            1 -> (listener as PlayerListener).onRepeatModeChanged(windowInsetsAnimationCallback)
            else -> (listener as PlayerListener).onMediaItemTransition(stateFlowObserver as MediaEntry, windowInsetsAnimationCallback)
        }
    }

    override fun perform(view: View): Boolean {
        (stateFlowObserver as SideSheetBehavior<*>).setState(windowInsetsAnimationCallback)
        return true
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat =
        when (state) {
            0 -> {
                val statuslistActivity = stateFlowObserver as StatusListActivity
                val systemBars = insets.getInsets(519)
                val bottomInset = systemBars.bottom
                val scrollView = statuslistActivity.binding.bottomView
                val layoutParams = scrollView.layoutParams
                val coordLayoutParams = layoutParams as CoordinatorLayout.LayoutParams
                // The bottom margin adds the field's spacing on top of the system bottom inset,
                // e.g. an inset of 48 plus 16 gives 64; assigning layoutParams back is what
                // applies the new margin.
                coordLayoutParams.bottomMargin = bottomInset + windowInsetsAnimationCallback
                scrollView.layoutParams = coordLayoutParams
                insets
            }
            else -> {
                val view = stateFlowObserver as DrawerHost
                val statusBarHeight = insets.systemWindowInsetTop
                val cutout = view.topGuideline
                cutout.setGuidelineBegin(statusBarHeight)
                var newOffset = view.currentOffset()
                // Expanded, the offset grows by the full bar height; collapsed, it is reset to
                // field plus bar height only when the offset without the bar is at or below the
                // field. Example: field 100, bar 24, offset 110 collapsed gives 86 ≤ 100, so 124;
                // expanded gives 134.
                if (view.isExpanded) {
                    newOffset += statusBarHeight
                } else {
                    val previousOffset = newOffset - statusBarHeight
                    if (previousOffset <= windowInsetsAnimationCallback) {
                        newOffset = windowInsetsAnimationCallback + statusBarHeight
                    }
                }
                view.setOffset(newOffset)
                insets
            }
        }
}
