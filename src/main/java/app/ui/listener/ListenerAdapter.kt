/*
 * One adapter class implements many callback interfaces, and its integer kind picks which
 * behaviour a callback runs. target holds the object that behaviour needs, cast on each call, so a
 * kind paired with the wrong target type fails with ClassCastException. The callbacks cover
 * several jobs: player events forwarded into listeners or playback stats, keyboard content commits
 * into an EditText, activity results, drawer closing, notification-channel preference changes,
 * window-inset padding and list refresh. Methods that ignore kind rely only on the type of target.
 */
package app.ui.listener

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsSource
import app.analytics.PlaybackStats
import app.config.AppConfig
import app.data.Event
import app.emoji.EmojiImporter
import app.emoji.EmojiStoreTask
import app.events.Adapter
import app.login.LoginResult
import app.media.ListenerEvent
import app.media.PlayerClock
import app.media.ValueSupplier
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata as Metadata
import androidx.media3.common.Player.Listener as PlayerListener
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DecoderCounters
import app.player.engine.PlayerEngine
import androidx.media3.common.text.CueGroup
import app.preference.OnPreferenceChangeListener
import app.refresh.RefreshListener
import app.result.ResultCallback
import app.sync.EventSink
import app.thread.WorkerThread
import app.ui.sheet.ComposeSheetFragment
import com.fenbevex.calreno.ListsActivity
import com.fenbevex.calreno.MainActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.TabPreferenceActivity
import com.fenbevex.calreno.components.login.LoginActivity
import com.fenbevex.calreno.components.login.LoginWebViewActivity
import com.fenbevex.calreno.components.notifications.requests.NotificationRequestsActivity
import com.fenbevex.calreno.components.preference.PreferencesFragment
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import kotlinx.coroutines.launch

internal class ListenerAdapter(
    private val kind: Int,
    private val target: Any,
) : Adapter,
    ListenerEvent,
    ViewCommand,
    ResultCallback,
    OnApplyWindowInsetsListener,
    OnPreferenceChangeListener,
    RefreshListener,
    InputConnectionCompat.OnCommitContentListener,
    ValueSupplier {
    /**
     * The analytics source is not stored; only kind and target are kept.
     */
    constructor(source: AnalyticsSource, target: Any, kind: Int) : this(kind, target)

    /**
     * The position is dropped, and kind is always 26. No when here has an explicit branch for 26,
     * so every method takes its else path.
     */
    constructor(source: AnalyticsSource, target: Any, position: Long) : this(26, target)

    /**
     * Ignores kind; target must be an EventSink and value an Event.
     */
    override fun accept(value: Any) {
        (target as EventSink).post(value as Event)
    }

    /**
     * value is the receiver, either a player listener or a stats object, and target is the payload
     * captured at construction. Kind 23 has no branch and falls to else.
     */
    override fun onEvent(value: Any) {
        when (kind) {
            16 -> (value as PlayerListener).onMediaMetadataChanged(target as Metadata)
            17 -> (value as PlayerListener).onAudioAttributesChanged(target as AudioAttributes)
            18 -> (value as PlayerListener).onTracksChanged(target as Tracks)
            19 -> (value as PlayerListener).onCues(target as CueGroup)
            // Unlike the other branches, this reads the metadata from the engine's player at the
            // time of the event rather than a captured value.
            20 -> (value as PlayerListener).onMediaMetadataChanged((target as PlayerEngine).player.metadata)
            21 -> (value as PlayerListener).onDeviceInfoChanged(target as DeviceInfo)
            22 -> (value as PlayerListener).onCues(target as List<androidx.media3.common.text.Cue>)
            24 -> (value as PlaybackStats).format = target as Format
            25 -> {
                val counters = target as DecoderCounters
                val stats = value as PlaybackStats
                // Adds to running totals, for example 10 dropped plus 3 from the counters gives
                // 13, so delivering the same counters twice counts them twice.
                stats.droppedFrames += counters.droppedBufferCount
                stats.renderedFrames += counters.renderedOutputBufferCount
            }
            else -> (value as PlaybackStats).javaClass
        }
    }

    /**
     * Turns content committed by the keyboard into a receive-content payload for the EditText and
     * reports whether the view consumed all of it.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val editText = target as EditText
        var extras = opts
        // When SDK is 25 or higher and flag bit 1 is set, permission is requested first, and a
        // failure rejects the commit by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val info = inputContentInfo.unwrap() as Parcelable
            // Copies opts so that adding the content info does not change the caller's bundle.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The clip carries the content URI under the content description, and the link URI and
        // extras travel alongside it.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, 2)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns whatever part it did not consume, so null means everything
        // was handled and the method reports true.
        return ViewCompat.performReceiveContent(editText, payload) == null
    }

    override fun onResult(result: Any?) {
        when (kind) {
            1 -> {
                val activity = target as LoginActivity
                // Each LoginResult subtype maps to one activity call; cancelling only clears the
                // loading state.
                when (val loginResult = result as LoginResult) {
                    is LoginResult.Success -> activity.onLoginCode(loginResult.code)
                    is LoginResult.Failure -> activity.onLoginError(loginResult.message)
                    is LoginResult.Cancelled -> activity.setLoading(false)
                }
            }
            5 -> {
                val activity = target as NotificationRequestsActivity
                // A null id removes nothing.
                val id = result as String?
                if (id != null) {
                    activity.viewModel.removeRequest(id)
                }
            }
            11 -> {
                val activity = target as MainActivity
                // Notification setup runs only when the result is true; a refusal does nothing.
                val granted = result as Boolean
                if (granted) {
                    activity.notificationSetup.enable(activity)
                }
            }
            else -> {
                // This branch serves every other kind, including 26.
                val importer = target as EmojiImporter
                val uri = result as Uri?
                if (uri != null) {
                    val store = importer.store
                    val activity = importer.activity
                    // Only these three schemes are stored; an "https" URI, for example, is logged
                    // and dropped.
                    if (uri.scheme in arrayOf("file", "android.resource", "content")) {
                        val task = EmojiStoreTask(activity, uri, importer, store, 0)
                        // Storing runs on a separate WorkerThread, not on the thread that
                        // delivered the result.
                        WorkerThread(task).start()
                    } else {
                        Log.e(
                            "FilemojiCompat",
                            String.format(
                                "storeCustomEmoji: Unsupported scheme for %s: %s",
                                uri.toString(),
                                uri.scheme,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true only when it actually closed the drawer.
     */
    override fun perform(view: View): Boolean {
        val drawer = target as DrawerLayout
        // A drawer whose lock mode equals 2 is left open and reported as not handled.
        if (drawer.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != 2) {
            drawer.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * When value is true, the three channels are added for every account; any other value,
     * including null or false, removes them.
     */
    override fun onPreferenceChanged(value: Any?) {
        val fragment = target as PreferencesFragment
        for (account in fragment.accountManager.accounts) {
            // toMutableSet builds a new set, so the account's filter changes only through
            // updateNotificationChannels.
            val channels = account.notificationsFilter.toMutableSet()
            if (value == true) {
                channels.add(NotificationChannelData.FAVOURITE)
                channels.add(NotificationChannelData.FOLLOW)
                channels.add(NotificationChannelData.REBLOG)
            } else {
                channels.remove(NotificationChannelData.FAVOURITE)
                channels.remove(NotificationChannelData.FOLLOW)
                channels.remove(NotificationChannelData.REBLOG)
            }
            // Launches one coroutine per account in the fragment's lifecycleScope, so pending
            // updates are cancelled when the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                fragment.updateNotificationChannels(account, channels)
            }
        }
    }

    /**
     * Returns target itself; kind only decides which type the cast checks, AppConfig for 14 and
     * PlayerClock otherwise.
     */
    override fun get(): Any =
        when (kind) {
            14 -> target as AppConfig
            else -> target as PlayerClock
        }

    /**
     * Each branch applies insets to views and then chooses what its children still receive.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        when (kind) {
            2 -> {
                val activity = target as LoginWebViewActivity
                val bottom = insets.getInsets(527).bottom
                activity.binding.container.updatePadding(bottom = bottom)
                // Returning CONSUMED leaves the children with no insets at all.
                WindowInsetsCompat.CONSUMED
            }
            6 -> {
                val fragment = target as ComposeSheetFragment
                val bottom = insets.getInsets(519).bottom
                view.updatePadding(bottom = bottom)
                fragment.binding.footer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = bottom
                }
                // The children receive insets reduced by the bottom amount, so they do not pad it
                // a second time; for example, a bottom of 48 leaves them 0 of it.
                insets.inset(0, 0, 0, bottom)
            }
            8 -> {
                // The sides of type 519 become padding and the sides of type 128 become margins,
                // and then both types are passed on with left and right set to 0 and top and
                // bottom kept.
                val container = target as View
                val bars = insets.getInsets(519)
                val cutout = insets.getInsets(128)
                container.updatePadding(left = bars.left, right = bars.right)
                container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = cutout.left
                    rightMargin = cutout.right
                }
                WindowInsetsCompat.Builder(insets)
                    .setInsets(519, Insets.of(0, bars.top, 0, bars.bottom))
                    .setInsets(128, Insets.of(0, cutout.top, 0, cutout.bottom))
                    .build()
            }
            9 -> {
                val layout = target as LinearLayout
                val bottom = insets.getInsets(527).bottom
                layout.updatePadding(bottom = bottom)
                // Passes the insets on unchanged, so the children still see the bottom inset.
                insets
            }
            else -> {
                val activity = target as TabPreferenceActivity
                val bottom = insets.getInsets(519).bottom
                // Each button's margin is fabMargin plus the inset, for example 16 plus 48 gives
                // 64 pixels.
                val fabMargin = activity.resources.getDimensionPixelSize(R.dimen.fabMargin)
                activity.binding.primaryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = fabMargin + bottom
                }
                activity.binding.secondaryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = fabMargin + bottom
                }
                insets.inset(0, 0, 0, bottom)
            }
        }

    /**
     * Ignores kind; target must be a ListsActivity.
     */
    override fun onRefresh() {
        (target as ListsActivity).viewModel.reload()
    }
}
