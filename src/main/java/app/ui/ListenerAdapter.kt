/*
 * One object implementing many Android, AndroidX and library callback interfaces. Each override
 * casts target to the type it needs, and onConfigureTab, onActivityResult, k and p also branch on
 * kind. Apart from the two constructor values, the overrides share no state. A caller must pair
 * the kind and target with the callback it registers this object for. A wrong pairing fails with
 * ClassCastException when that callback first runs, not when the object is built.
 */
package app.ui

import android.app.Activity
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.preference.Preference

import com.canhub.cropper.CropImageActivity
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.announcements.AnnouncementsActivity
import com.fenbevex.calreno.components.filters.FiltersActivity
import com.fenbevex.calreno.components.search.SearchActivity

import de.c1710.filemojicompat_ui.views.picker.preference.EmojiPickerPreference

import java.nio.ByteBuffer

import kotlinx.coroutines.launch

/** Listener whose behaviour is selected by [kind], working on [target]. */
class ListenerAdapter(
    val kind: Int,
    val target: Any?,
) : TabLayoutMediator.TabConfigurationStrategy,
    n6.r_2,
    y8.j_2,
    b8.t,
    r6.l,
    ActivityResultCallback<ActivityResult>,
    a5.v_2,
    gc.a_2,
    OnApplyWindowInsetsListener,
    ld.p_2,
    Preference.SummaryProvider<EmojiPickerPreference>,
    vk.a_2 {

    override fun a(cornerSize: ld.d_2): ld.d_2 {
        val bounds = target as RectF
        // A value that is already an ld.m is returned unchanged, which keeps repeated calls from
        // dividing twice.
        if (cornerSize is ld.m) {
            return cornerSize
        }
        // Divides by the shorter side of the bounds: a size of 8 on a 100 by 40 rect gives 8 / 40
        // = 0.2. An empty rect divides by zero and, as float math does, yields Infinity or NaN.
        return ld.m(cornerSize.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height()))
    }

    override fun b(rendererIndex: Int, group: b6.s0_2, supports: IntArray): yd.r0_2 {
        val parameters = target as r6.i_2
        val builder = yd.c0_2.i()
        // Adds one entry per index below group.a, each paired with supports[index], so supports
        // must have at least that many entries or indexing throws.
        for (index in 0 until group.a) {
            builder.b(r6.f_2(rendererIndex, group, index, parameters, supports[index]))
        }
        return builder.f()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                val titles = target as Array<String?>
                // The position indexes the array directly, and a position past its end throws.
                tab.text = titles[position]
            }

            else -> {
                val context = target as SearchActivity
                // Page order is fixed as posts, accounts, hashtags, and any other position fails
                // loudly rather than leaving a blank tab.
                val title = when (position) {
                    0 -> context.getString(R.string.title_posts)
                    1 -> context.getString(R.string.title_accounts)
                    2 -> context.getString(R.string.title_hashtags_dialog)
                    else -> throw IllegalArgumentException("Unknown page index: $position")
                }
                tab.text = title
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val launcher = target as ak.h0_2
                val activity = (launcher.j as l6.x_2).j as CropImageActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Falls back to the stored uri when the result carries none
                    val data = result.data?.data ?: launcher.m_2 as Uri?
                    if (data == null) {
                        // Without a uri from either source, the crop activity finishes as
                        // cancelled.
                        activity.setResultCancel()
                    } else {
                        com.canhub.cropper.CropImagePick.onPickImageResult(activity, data)
                    }
                } else {
                    // Any result code other than RESULT_OK also cancels, even if data is present.
                    activity.setResultCancel()
                }
            }

            else -> {
                val activity = target as FiltersActivity
                // Every other kind reloads the filters whatever the result code.
                activity.viewModel.load()
            }
        }
    }

    override fun e(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        return handleView.b()
    }

    override fun f(source: vk.f_2, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as ArrayList<cl.b_2>).add(value as cl.b_2)
    }

    override fun g(value: Any?): Int {
        val format = target as b6.p_2
        val codecInfo = value as n6.l
        val mimeType = codecInfo.b
        // A codec whose mime type matches neither the format's own nor the alternative from
        // n6.s_2.b is rejected before any capability checks.
        if (!mimeType.equals(format.n) && !mimeType.equals(n6.s_2.b(format))) {
            return 0
        }
        // Returns 1 only when both capability checks pass.
        if (codecInfo.c(format, false) && codecInfo.d(format)) {
            return 1
        }
        return 0
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fab = target as FloatingActionButton
        val bottomInset = insets.getInsets(519).bottom
        val fabMargin = fab.resources.getDimensionPixelSize(R.dimen.fabMargin)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is the bottom inset plus the FAB margin: a 48 px inset and a 16 px margin
        // give 64. The fab supplies only resources, while the margin goes on the view the listener
        // is attached to.
        params.bottomMargin = bottomInset + fabMargin
        view.layoutParams = params
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun i(): cb.j_2 {
        val buffer = target as ByteBuffer
        return cb.j_2(buffer, 3)
    }

    override fun provideSummary(preference: EmojiPickerPreference): CharSequence {
        val context = target as androidx.appcompat.app.AppCompatActivity
        val pack = ii.b_2.k.a(ii.a_2.c(context))
        // With no pack found, the summary is empty rather than null.
        return pack?.b ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(bundle: Bundle) {
        when (kind) {
            // The "visibility" string must be present and match a Visibility name. The !! throws
            // on a missing key, and valueOf throws on an unknown name.
            20 -> (target as Function1<Any?, Any?>)(model.Visibility.valueOf(bundle.getString("visibility")!!))

            else -> (target as Function0<Any?>)()
        }
    }

    fun updateObservers() {
        val observer = target as Function2<*, *, *>
        // The read and replacement of u1.l.h happen under the lock on u1.l.c, so two concurrent
        // updates cannot overwrite each other's result.
        synchronized(u1.l.c) {
            u1.l.h = ri.l.d1(observer, u1.l.h as List<*>)
        }
    }

    fun scale(value: Float): Float {
        // Multiplies by the display density, so 16 at density 2.5 gives 40.
        return (target as androidx.constraintlayout.compose.State).density.density * value
    }

    override fun p() {
        when (kind) {
            3 -> (target as ne.c_2).c()

            5 -> {
                val presenter = (target as pe.a_2).e.o as a8.c_2
                if (Build.ID != null) {
                    Log.isLoggable("Paging", 3)
                }
                presenter.c.d()
            }

            else -> {
                val activity = target as AnnouncementsActivity
                val viewModel = activity.viewModel
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loadAnnouncements()
                }
                // The spinner is set right away, because launch returns before loading finishes.
                activity.binding.swipeRefreshLayout.isRefreshing = true
            }
        }
    }
}
