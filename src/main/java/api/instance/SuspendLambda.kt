/*
 * Routes each value a flow emits to one of several behaviours picked by the integer mode fixed at
 * construction: modes 0 to 16 have their own branches, and any other mode runs the
 * account-matching fallback. The collector and payload fields are untyped, and each branch casts
 * them (and the value) to what its mode expects, so a wrong mode and object pairing fails with
 * ClassCastException on the first emit rather than at construction. Some branches forward
 * transformed values to a downstream FlowCollector, while others update UI objects, Compose
 * interaction state, paging machinery or the timeline cache through handleEvent. startCollecting
 * runs only from mode 14. State that outlives a single emit lives in the objects passed in, such
 * as a BooleanRef, an interaction list or a ripple node, never in this class.
 */
package api.instance

import accounts.AccountManager
import db.AccountEntity
import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.room.withTransaction
import cache.TimelineCacheRepository
import com.fenbevex.calreno.components.compose.ComposeActivity
import com.fenbevex.calreno.components.login.LoginWebViewActivity
import composer.MediaPreviewAdapter
import com.fenbevex.calreno.components.compose.QueuedMedia
import events.BlockEvent
import events.DomainMuteEvent
import events.MuteEvent
import events.PollShowResultsEvent
import events.PollVoteEvent
import events.PreferenceChangedEvent
import events.StatusChangedEvent
import events.StatusComposedEvent
import events.StatusDeletedEvent
import events.TimelineEvent
import events.UnfollowEvent
import java.util.function.Predicate as ItemPredicate
import flowcontrol.CollectionAbortedException
import flows.ExecutorTransformFlow
import interactions.InteractionStateTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l9.f_2 as StateListener
import l9.c_2 as StateUpdate
import login.InstanceRulesViewModel
import mapping.TimelineItemMapper
import notifications.NotificationsAdapter
import notifications.NotificationsFragment
import pager.PagerData
import pager.PagerEvent
import pager.PagerFetcher
import pager.PagerGeneration
import pager.PagerLoadEvent
import pagingui.PagingListAdapter
import pagingui.PagingPresenterHost
import ripple.RippleAnimationSpecs
import ripple.RippleEffectNode
import settings.ReadingOrders
import statelayer.RippleStateLayer
import p9.m as StateTarget
import textselection.MagnifierPositionNode
import timeline.TimelineFragment
import transforms.ItemTransform
import util.visible
import java.io.Serializable
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour is selected by [mode]; [collector] and [payload]
 * hold the objects that the selected behaviour works on.
 */
class SuspendLambda : FlowCollector<Any?> {

    /**
     * Selects the branch in emit; it is read on every emission and never changes after
     * construction.
     */
    @JvmField
    val mode: Int
    /**
     * Depending on mode, the collector is a downstream FlowCollector, a fragment, activity, node,
     * adapter, list or listener, and the payload is the matching helper such as a scope, view
     * model, predicate, Ref holder or repository.
     */
    @JvmField
    val collector: Any?
    @JvmField
    val payload: Any?

    constructor(mode: Int, collector: Any?, payload: Any?) : super() {
        // The arguments are stored without checks, so a mismatch with mode only shows when emit
        // casts them.
        this.mode = mode
        this.collector = collector
        this.payload = payload
    }

    /**
     * Alternative argument order that narrows payload to Serializable and collector to
     * FlowCollector; the stored fields are the same as with the other constructor.
     */
    constructor(payload: Serializable, collector: FlowCollector<*>, mode: Int) : super() {
        this.mode = mode

        this.payload = payload
        this.collector = collector
    }

    /**
     * Sends [SharingCommand.START] downstream the first time a positive count arrives.
     */
    suspend fun startCollecting(startMode: Int) {
        // Zero or negative counts do nothing; with counts 1 then 3, only the first emits START
        // because the shared flag in payload is already raised.
        if (startMode > 0) {
            val flag = payload as Ref.BooleanRef
            if (!flag.element) {
                // The flag is raised before the emit, so START is not retried even if the
                // downstream emit throws.
                flag.element = true
                collector.let {
                    it as FlowCollector<SharingCommand>
                    it.emit(SharingCommand.START)
                }
            }
        }
    }

    /**
     * Applies a timeline event to the cached data of the active account.
     */
    suspend fun handleEvent(event: TimelineEvent) {
        // The repository comes from payload and the account manager from collector.
        val repository = payload as TimelineCacheRepository
        val statusDao = repository.statusDao
        val notificationsDao = repository.notificationsDao
        val timelineDao = repository.timelineDao
        // With no active account the event is dropped without touching any table.
        val account = (collector as AccountManager).activeAccount ?: return
        val accountId = account.id
        when (event) {
            is StatusChangedEvent -> repository.database.withTransaction {
                repository.updateStatus(event.status, account)
            }
            is UnfollowEvent -> timelineDao.removeStatusesByUser(accountId, event.accountId)
            is BlockEvent -> repository.removeAllByUser(accountId, event.accountId)
            is MuteEvent -> repository.removeAllByUser(accountId, event.accountId)
            is DomainMuteEvent -> {
                // A domain mute removes rows from that instance in both the timeline and the
                // notifications tables for this account.
                timelineDao.deleteAllFromInstance(accountId, event.instance)
                notificationsDao.deleteAllFromInstance(accountId, event.instance)
            }
            is StatusDeletedEvent -> {
                // Deleting a status also removes the notifications that carry the same status id.
                timelineDao.delete(accountId, event.statusId)
                notificationsDao.deleteAllWithStatus(accountId, event.statusId)
            }
            is PollVoteEvent -> statusDao.setVoted(accountId, event.statusId, event.poll)
            is PollShowResultsEvent -> statusDao.setShowResults(accountId, event.statusId)
            else -> {}
        }
    }

    override suspend fun emit(value: Any?) {
        // Each branch below casts value, collector and payload to the types its own mode expects.
        when (mode) {
            0 -> {
                // Emits the state stored under the holder's key, or its default state
                val holder = payload as InstanceStateHolder
                val states = value as Map<*, *>
                // A missing key and a stored null both fall back to defaultState.
                val state = states[holder.key()] as InstanceState?
                (collector as FlowCollector<InstanceState>).emit(state ?: holder.defaultState)
            }
            1 -> {
                // For example, a move from y=10 to y=40 between specified offsets is animated in
                // the payload scope, while a purely horizontal move, or either side being
                // unspecified, snaps at once.
                val target = value as Offset
                val node = collector as MagnifierPositionNode
                val animatable = node.animatable
                // Animates only vertical moves between two specified positions, otherwise jumps
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (payload as CoroutineScope).launch {
                        // The animatable is read from the node again inside the launched
                        // coroutine.
                        node.animatable.animateTo(target)
                    }
                } else {
                    animatable.snapTo(target)
                }
            }
            2 -> {
                val list = value as List<*>
                val activity = collector as LoginWebViewActivity
                // The button is shown only for a non-empty rule list, and the click listener is
                // replaced on each emission so it shows the latest list.
                activity.binding.rulesButton.visible(list.isNotEmpty())
                val rulesButton = activity.binding.rulesButton
                val viewModel = payload as InstanceRulesViewModel
                rulesButton.setOnClickListener {
                    activity.showRules(viewModel, list)
                }
            }
            3 -> {
                val item = value as TimelineEvent
                // Events other than preference changes are ignored in this mode.
                if (item is PreferenceChangedEvent) {
                    val fragment = collector as NotificationsFragment
                    val adapter = payload as NotificationsAdapter
                    when (item.preferenceKey) {
                        "mediaPreviewEnabled" -> {
                            // The !! throws if no account is active when this preference changes.
                            val enabled = fragment.accountManager.activeAccount!!.mediaPreviewEnabled
                            val options = adapter.statusDisplayOptions
                            // All rows are rebound only when the stored value differs from the
                            // adapter's current options.
                            if (enabled != options.mediaPreviewEnabled) {
                                adapter.statusDisplayOptions = options.copy(mediaPreviewEnabled = enabled)
                                adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
                            }
                        }
                        "readingOrder" -> {
                            // Falls back to 2 when the stored name is missing or unknown
                            var readingOrder = 2
                            val order = fragment.preferences.getString("readingOrder", null)
                            if (order != null) {
                                try {
                                    // The name is upper-cased with Locale.ROOT, so the lookup does
                                    // not depend on the device language; any exception keeps the
                                    // fallback of 2.
                                    readingOrder = ReadingOrders.fromName(order.uppercase(Locale.ROOT))
                                } catch (e: Throwable) {
                                }
                            }
                            fragment.readingOrder = readingOrder
                        }
                        "showNotificationsFilter" -> {
                            // Without a view the stored flag is left as is and the filter
                            // visibility is not updated.
                            if (fragment.view != null) {
                                fragment.showNotificationsFilter =
                                    fragment.preferences.getBoolean("showNotificationsFilter", true)
                                fragment.updateFilterVisibility()
                            }
                        }
                    }
                }
            }
            4 -> {
                val interaction = value as Interaction
                val node = collector as RippleEffectNode
                // Presses become ripples, while hover, focus and drag only drive the state layer's
                // alpha.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.addRipple(interaction)
                    } else {
                        // Presses that arrive before the node has a valid size are queued instead
                        // of drawn.
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = payload as CoroutineScope
                    // The state layer is created on the first non-press interaction, and the draw
                    // is invalidated so it gets drawn.
                    val stateLayer = node.stateLayer ?: RippleStateLayer(node.bounded, node.rippleAlpha).also {
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    val interactions = stateLayer.interactions
                    // End events remove their matching start, and any other interaction type
                    // returns without changing the layer.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent remaining interaction decides the layer: hover then focus
                    // gives focus, and after an unfocus the hover applies again.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            stateLayer.rippleAlpha.current()
                            val isHover = newInteraction is HoverInteraction.Enter
                            // Target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag, and
                            // 0 otherwise.
                            val targetAlpha = when {
                                isHover -> 0.08f
                                newInteraction is FocusInteraction.Focus -> 0.1f
                                newInteraction is DragInteraction.Start -> 0.16f
                                else -> 0f
                            }
                            // Hover keeps the default tween, while focus and drag fade in linearly
                            // over 45 ms.
                            var incomingSpec: TweenSpec<Float> = RippleAnimationSpecs.defaultTween
                            if (!isHover) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    incomingSpec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    incomingSpec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                                }
                            }
                            scope.launch {
                                stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec)
                            }
                        } else {
                            val previous = stateLayer.currentInteraction
                            var outgoingSpec: TweenSpec<Float> = RippleAnimationSpecs.defaultTween
                            // The fade-out uses 150 ms linear only when the outgoing interaction
                            // was a drag start; hover and focus keep the default tween.
                            if (previous !is HoverInteraction.Enter &&
                                previous !is FocusInteraction.Focus &&
                                previous is DragInteraction.Start
                            ) {
                                outgoingSpec = TweenSpec(durationMillis = 150, easing = LinearEasing)
                            }
                            scope.launch {
                                stateLayer.animatedAlpha.animateTo(0f, outgoingSpec)
                            }
                        }
                        // This is stored after the animation is launched, so the next emission
                        // compares against the new interaction and unchanged ones start no
                        // animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            5 -> {
                // Keeps the observed table names that occur in the invalidated set, ignoring case
                val array = payload as Array<String>
                val invalidated = value as Set<String>
                // Each pair is compared once; the result keeps the observed spelling, and the set
                // removes repeats, e.g. a name listed twice in the observed array is added only
                // once.
                val collected = buildSet {
                    for (element in array) {
                        for (name in invalidated) {
                            if (element.equals(name, ignoreCase = true)) {
                                add(element)
                            }
                        }
                    }
                }
                // Nothing is emitted when none of the observed tables changed.
                if (collected.isNotEmpty()) {
                    val filtered = collected
                    (collector as FlowCollector<Set<String>>).emit(filtered)
                }
            }
            6 -> {
                handleEvent(value as TimelineEvent)
            }
            7 -> {
                // The payload target and the update are handed unchanged to the collector
                // listener.
                val update = value as StateUpdate
                (collector as StateListener).a(payload as StateTarget, update)
            }
            8 -> {
                val interaction = value as Interaction
                val tracker = payload as InteractionStateTracker
                val interactions = collector as MutableObjectList<Interaction>
                // Hover enter, focus and press are added, and their end events remove the matching
                // start; drag and other types match no branch and leave the list unchanged.
                if (interaction !is HoverInteraction.Enter &&
                    interaction !is FocusInteraction.Focus &&
                    interaction !is PressInteraction.Press
                ) {
                    when (interaction) {
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is PressInteraction.Release -> interactions.remove(interaction.press)
                        is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    }
                } else {
                    interactions.add(interaction)
                }
                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // The flags are rebuilt from the whole list each time, e.g. hovered plus pressed
                // gives 2 or 4 = 6.
                interactions.forEach { active ->
                    when (active) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                tracker.flags.intValue = flags
            }
            9 -> {
                val list = value as List<QueuedMedia>
                (collector as MediaPreviewAdapter).submitList(list)
                val activity = payload as ComposeActivity
                // The preview bar is hidden for an empty queue, and the sensitive toggle is
                // refreshed from current view-model values on each change.
                activity.binding.composeMediaPreviewBar.visible(list.isNotEmpty())
                activity.updateSensitiveMediaToggle(
                    activity.viewModel.markMediaAsSensitive.value,
                    activity.viewModel.showContentWarning.value
                )
            }
            10 -> {
                val event = value as StatusComposedEvent
                val adapter = payload as PagingListAdapter
                val status = event.status
                val fragment = collector as TimelineFragment
                // Ordinals 0, 1, 2 and 10 always refresh, and 4 and 6 refresh only when the status
                // author's id equals the view model id; the remaining ordinals ignore new
                // statuses.
                when (fragment.kind.ordinal) {
                    0, 1, 2, 10 -> adapter.refresh()
                    3, 5, 7, 8, 9, 11 -> {}
                    4, 6 -> if (status.account.id == fragment.viewModel.id) {
                        adapter.refresh()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                // Re-wraps the data so that its items are transformed on the default dispatcher
                val pagerData = value as PagerData
                val executor = Dispatchers.Default.asExecutor()
                // The mapper from payload becomes the per-item transform, and the constants 4 and
                // 2 are passed through unchanged.
                val transform = ItemTransform(4, payload as TimelineItemMapper)
                // uiReceiver and hintReceiver are copied unchanged, so only the item flow differs
                // from the incoming data.
                val flow = ExecutorTransformFlow(pagerData.flow, executor, transform, 2)
                (collector as FlowCollector<PagerData>).emit(
                    PagerData(flow, pagerData.uiReceiver, pagerData.hintReceiver)
                )
            }
            12 -> {
                try {
                    (collector as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remembers the failure thrown downstream before passing it on
                    (payload as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrowing means the downstream failure still ends the collection after it
                    // has been recorded.
                    throw e
                }
            }
            13 -> {
                // Forwards values while the predicate holds, then aborts the collection
                var forwarded = false
                if ((payload as ItemPredicate<Any?>).test(value)) {
                    (collector as FlowCollector<Any?>).emit(value)
                    forwarded = true
                }
                if (!forwarded) {
                    // The first value that fails the test is not emitted, and this collector is
                    // passed into the exception it throws.
                    throw CollectionAbortedException(this)
                }
            }
            14 -> {
                // Only the integer part counts, so 2.7 becomes 2 and can trigger START, while 0.5
                // becomes 0 and does nothing.
                startCollecting((value as Number).toInt())
            }
            15 -> {
                val event = value as PagerLoadEvent
                (collector as PagerFetcher).onLoadEvent(payload as PagerGeneration, event)
            }
            16 -> {
                val event = value as PagerEvent
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Objects.toString(event)
                }
                val presenter = collector as PagingPresenterHost
                val pagerData = payload as PagerData
                // emit suspends until the presenter has handled the event on its main context, so
                // events are presented in emission order.
                withContext(presenter.mainContext) {
                    presenter.presentEvent(event, pagerData)
                }
            }
            else -> {
                // Emits the list entry whose id matches the account in payload, or null
                var match: Any? = null
                for (element in value as List<*>) {
                    val target = payload as AccountEntity?
                    val account = element as AccountEntity
                    // A null payload never matches, so null is emitted; the first matching entry
                    // wins, and an empty list also emits null.
                    if (target != null && target.id == account.id) {
                        match = element
                        break
                    }
                }
                (collector as FlowCollector<Any?>).emit(match)
            }
        }
    }
}
