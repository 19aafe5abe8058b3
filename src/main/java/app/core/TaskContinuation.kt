/*
 * Runs one of many unrelated coroutine bodies as a single suspend function, picking the body by
 * the integer kind fixed at construction. The constructors store a receiver and an owner, and
 * invoke casts them, plus the call's argument for some kinds, to the types that branch expects.
 * The branches cover text-input sessions, cursor blinking, hover events, paging submission,
 * notification and login flows, list caching, animations and job joins. Instances keep no state
 * between calls beyond these fields. Kind 16 builds a kind 15 instance to submit each paging page.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.core

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.collectLatest
import app.data.ListRepository
import app.data.ScopedCollector
import app.db.ListQuery
import app.db.NotificationsQuery
import app.entity.CachedList
import app.login.LoginViews
import app.notifications.NotificationsFragment
import app.notifications.NotificationsPagingAdapter
import app.notifications.NotificationsUiHandler
import app.notifications.PagingSubmitAction
import app.requests.NotificationRequestsAdapter
import app.requests.NotificationRequestsViewModel
import app.viewdata.StatusItem as StatusViewData
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.login.LoginWebViewActivity
import com.fenbevex.calreno.components.notifications.requests.NotificationRequestsActivity
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment
import com.fenbevex.calreno.entity.NotificationRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ViewConfiguration
import f8.p
import a8.b

/**
 * One suspend block per [kind]. Kinds 4, 5, 7, 10, 15, 22, 23 and 26 work on the
 * invocation argument; all other kinds work on [receiver].
 */
class TaskContinuation(
    private val kind: Int,
    private val receiver: Any?,
    private val owner: Any?,
    // Only part of the constructor shape; every invocation runs its own state machine.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, so it suits kinds that read only owner and the invocation argument.
     */
    constructor(kind: Int, owner: Any?, completion: Continuation<*>?) : this(kind, null, owner, completion)

    /**
     * Fixes kind 18, with the classifier as receiver and the block as owner.
     */
    constructor(
        classifier: TextClassifier?,
        block: suspend (TextClassifier) -> Any?,
        completion: Continuation<*>?
    ) : this(18, classifier, block, completion)

    /**
     * Fixes kind 28, with the target as receiver and the block as owner.
     */
    constructor(
        target: f8.y_2,
        block: suspend (Any?) -> Any?,
        completion: Continuation<*>?
    ) : this(28, target, block, completion)

    /**
     * The value returned is whatever the chosen branch yields, often Unit. A receiver, owner or
     * argument whose type does not match the kind fails with a ClassCastException at the cast.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> (receiver as EditingState).b(ImeNotificationListener(owner as ImeSession))
            1 -> {
                // Waits for one frame before collecting; the frame callback's own result is not
                // used.
                coroutineContext.monotonicFrameClock.withFrameMillis(FrameAction(3))
                (receiver as uj.v0_2).collect(ValueCollector(0, owner as ImeSession))
            }
            2 -> {
                val cursorState = owner as ib.q_2
                (receiver as Job?)?.cancelAndJoin()
                try {
                    (cursorState.d as MutableFloatState).floatValue = 1.0f
                    // When b is false the cursor stays at 1 until cancellation, and then the
                    // finally block hides it.
                    if (!cursorState.b) {
                        awaitCancellation()
                    }
                    // Blink: hidden and visible for 500 ms each until cancelled.
                    while (true) {
                        delay(500L)
                        (cursorState.d as MutableFloatState).floatValue = 0.0f
                        // Cancellation can arrive during either delay, and the finally block then
                        // sets the value to 0 whichever phase was showing.
                        delay(500L)
                        (cursorState.d as MutableFloatState).floatValue = 1.0f
                    }
                } finally {
                    (cursorState.d as MutableFloatState).floatValue = 0.0f
                }
            }
            3 -> {
                val node = owner as TextFieldNode
                // Only ordinals 17, 18 and 19 trigger a selection call; any other ordinal does
                // nothing and the branch yields Unit.
                when ((receiver as q0.d0_2).ordinal) {
                    17 -> node.selectionState.d(false)
                    18 -> node.selectionState.r()
                    19 -> node.selectionState.e()
                }
                Unit
            }
            4 -> {
                val node = owner as TextFieldNode
                val session = arg as PlatformTextInputSessionScope
                val editingState = node.editingState
                val layoutState = node.layoutState
                val keyboardOptions = node.keyboardOptions
                val singleLine = node.singleLine
                val capitalizationValue = keyboardOptions.a
                // A value of -1 means no capitalization was set, which gives a flag of 0.
                val capitalization = if (capitalizationValue == -1) null else l3.c_2(capitalizationValue)
                val capitalizationFlag = capitalization?.a ?: 0
                // A null autoCorrect counts as enabled.
                val autoCorrect = keyboardOptions.b ?: true
                val keyboardTypeValue = keyboardOptions.c
                // A keyboard type of 0 means unset, and the flag then defaults to 1.
                val keyboardType = if (keyboardTypeValue != 0) l3.d_2(keyboardTypeValue) else null
                val keyboardTypeFlag = keyboardType?.a ?: 1
                val imeAction = keyboardOptions.a()
                // With no hint locales set, the empty locale list is passed on.
                val hintLocales = keyboardOptions.f ?: LocaleList.Empty
                val imeOptions = l3.b_2(singleLine, capitalizationFlag, autoCorrect, keyboardTypeFlag, imeAction, hintLocales)
                // Starts the input session with the editing and layout state, the combined IME
                // options and the node's callbacks; the branch returns whatever this call returns.
                a.a_2.N(
                    session,
                    editingState,
                    layoutState,
                    imeOptions,
                    node::onImeActionPerformed,
                    NodeAction(node, 12),
                    node.handwritingRequests,
                    node.currentValueOf(LocalViewConfiguration) as ViewConfiguration
                )
            }
            5 -> {
                val pagingData = arg as z7.k1_2
                val b2 = (owner as a8.d_2).b
                // Hands each paging page that arrives as the argument to b on the owner.
                b2.collectFrom(pagingData as androidx.paging.PagingData<Any>)
                Unit
            }
            6 -> {
                val repository = owner as ListRepository
                val dao = repository.dao
                // Refresh the cached list from the network; fall back to the cache on failure.
                val result = repository.api.fetchList()
                // When b() holds, the fetched items are first written to the cache through
                // ListQuery kind 3.
                if (result.b()) {
                    val items = result.i
                    val cached = CachedList(repository.accountKey(), items)
                    jj.performSuspending(dao.database, false, true, ListQuery(3, dao, cached))
                }
                // When a() is null, the fetched items are returned even though they were just
                // cached. Otherwise the cache is read back for the account key. A missing cache
                // row gives an empty list.
                if (result.a() == null) {
                    return result.i
                }
                val key = repository.accountKey()
                val cached = jj.performSuspending(dao.database, true, false, ListQuery(4, key, dao)) as CachedList?
                cached?.items ?: emptyList<Any?>()
            }
            7 -> {
                (owner as suspend (CoroutineScope) -> Any?).invoke(arg as CoroutineScope)
                Unit
            }
            8 -> {
                (receiver as MutableInteractionSource).emit(owner as HoverInteraction.Enter)
                Unit
            }
            9 -> {
                (receiver as MutableInteractionSource).emit(owner as HoverInteraction.Exit)
                Unit
            }
            10 -> {
                val source = owner as b1.k_2
                // snapshotFlow re-reads the source's state after each snapshot change, and the
                // collector receives both the source and the caller's scope.
                snapshotFlow(StateReader(4, source)).collect(ScopedCollector(1, source, arg as CoroutineScope))
                Unit
            }
            11 -> {
                val activity = receiver as LoginWebViewActivity
                val loginState = activity.viewModel.loginState
                // Each login state is handed to a collector that holds the activity and its login
                // views.
                loginState.collect(ScopedCollector(2, activity, owner as LoginViews))
            }
            12 -> {
                val state = receiver as c3.d_2
                val offset = state.f
                // Sets the offset to the negative of its current value; an offset of 12 becomes
                // -12.
                offset.b(0.0f - offset.b)
                (state.c.i as MutableState<Boolean>).value = false
                (owner as Runnable).run()
                Unit
            }
            13 -> {
                val fragment = receiver as NotificationsFragment
                val error = fragment.viewModel.translate(owner as StatusViewData).a()
                // Only a failed translation shows a message, built from the error's message;
                // success shows nothing here.
                if (error != null) {
                    od.m.i(null, fragment.requireContext(), fragment.getString(R.string.ui_error_translate, error.message), 0).l()
                }
                Unit
            }
            14 -> {
                val events = (receiver as NotificationsFragment).viewModel.events
                // Each view-model event is passed to a collector wrapping the UI handler.
                events.collect(ValueCollector(4, owner as NotificationsUiHandler))
                Unit
            }
            15 -> {
                (owner as NotificationRequestsAdapter).submitData(arg as androidx.paging.PagingData<NotificationRequest>)
                Unit
            }
            16 -> {
                val activity = receiver as NotificationRequestsActivity
                val requests = activity.viewModel.requests
                // collectLatest cancels a submitData still in progress when a newer page arrives,
                // so only the latest page finishes submitting.
                requests.collectLatest(TaskContinuation(15, owner as NotificationRequestsAdapter, null) as suspend (Any?) -> Unit)
                Unit
            }
            17 -> {
                val store = (receiver as NotificationRequestsViewModel).store
                val count = (owner as NotificationRequest).notificationsCount
                val dao = store.database.notificationDao()
                // Writes the request's notification count together with the store's account id
                // through the notification DAO's database.
                jj.performSuspending(dao.db, false, true, NotificationsQuery(count, store.accountId))
                Unit
            }
            18 -> {
                // A null classifier returns null without running the block.
                val classifier = receiver as TextClassifier?
                if (classifier != null) {
                    (owner as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
            19 -> {
                (receiver as Clipboard).setClipEntry(h0.c_2.a(owner as AnnotatedString))
                Unit
            }
            20 -> {
                val fragment = receiver as NotificationRequestDetailsFragment
                val error = fragment.viewModel.translate(owner as StatusViewData).a()
                if (error != null) {
                    // Mirrors kind 13 but uses the details fragment's view model and context.
                    od.m.i(null, fragment.requireContext(), fragment.getString(R.string.ui_error_translate, error.message), 0).l()
                }
                Unit
            }
            21 -> {
                val notifications = (receiver as NotificationRequestDetailsFragment).viewModel.notifications
                // Newer notification pages cancel the submission of older ones.
                notifications.collectLatest(PagingSubmitAction(owner as NotificationsPagingAdapter, null, 1) as suspend (Any?) -> Unit)
                Unit
            }
            22 -> {
                // The helper job only runs while waiting for the next event.
                val job = (arg as CoroutineScope).launch(block = LaunchedBlock(2, null))
                try {
                    (owner as tj.h).receive()
                } finally {
                    job.cancel()
                }
            }
            23 -> {
                val state = owner as c8.a_2
                val scope = arg as CoroutineScope
                try {
                    // Each received event is handled with two lengths converted to pixels by the
                    // current density, read again on every pass.
                    while (scope.coroutineContext.isActive) {
                        val event = (state.f as tj.d_2).receive()
                        val first = (state.e as Density).run { f0.n0_2.a.toPx() }
                        val second = (state.e as Density).run { f0.n0_2.b.toPx() }
                        c8.a_2.a(state, state.b as f0.t1_2, event, first, second)
                    }
                } finally {
                    // g is cleared on every exit, including cancellation, so the state no longer
                    // refers to this loop.
                    state.g = null
                }
                Unit
            }
            24 -> {
                (receiver as f0.t1_2).f(MutatePriority.UserInput, owner as suspend (Any?) -> Unit)
                Unit
            }
            25 -> {
                (receiver as Job).join()
                (owner as f0.x0_2).d()
                Unit
            }
            26 -> {
                val source = owner as f1.a_2
                source.w.a.collect(ScopedCollector(4, source, arg as CoroutineScope))
            }
            27 -> {
                val animatable = (receiver as ak.g_2).c as Animatable<Float, AnimationVector1D>
                // Animates the float value to 0 using the owner's animation spec, suspending until
                // the animation ends or is cancelled.
                animatable.animateTo(0.0f, owner as AnimationSpec<Float>)
                Unit
            }
            // Passes true and the owner block to p, and returns p's result.
            28 -> (receiver as f8.y_2).p(true, owner as suspend (Any?) -> Any?)
            else -> {
                // Handles every kind not matched above. onFinished runs even when d throws.
                val onFinished = owner as () -> Any?
                try {
                    (receiver as f8.t0_2).d()
                } finally {
                    onFinished()
                }
                Unit
            }
        }
    }
}
