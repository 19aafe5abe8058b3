/*
 * Runs one of many suspend bodies, chosen by the integer kind given at construction. invoke(arg)
 * switches on kind, casts receiver, first and second to the types that branch needs, and runs it,
 * in some branches also treating arg as a scope, producer or collector. The slots are filled once
 * by a constructor and only read by invoke, so each kind must be paired with arguments of matching
 * types or the casts throw ClassCastException. The secondary constructors fix the kind for three
 * common shapes, and the private helpers hold the bodies of kinds 23 to 28. Most branches return
 * Unit; kinds 2, 7 and 15 return the value they compute.
 */
package app.calreno.coroutines2

import app.core.SwitchContinuation as p0_2
import account.AccountFragment
import accounts.AccountRepository
import app.content.ContentHolder as h0_2
import android.graphics.Bitmap
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.compose.ComposeActivity
import com.fenbevex.calreno.components.drafts.DraftsActivity
import com.fenbevex.calreno.components.filters.FiltersActivity
import com.fenbevex.calreno.entity.Status
import compose.ComposeOptions
import db.AccountEntity
import db.DraftEntity
import drafts.SaveDraftTask
import events.EventHub
import events.AccountEvent
import app.gesture.b1_2
import filters.FilterQueryHandler
import app.compose2.j2_2
import intents.ComposeIntents
import k1.o2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timeline.ListFragment
import timeline.ListUpdateAction
import uj.g0_2
import util.MessageViewUtils.contentFormat as defaultHandler
import util.isEnabled
import util.isHttpNotFound
import util.MessageViewUtils.format as parseHtml
import v2.x0_2
import w2.i0_2
import w2.j1_2
import androidx.compose.animation.core.Transition
import z.q1_2
import z7.f1_2
import z7.s2_2
import z7.t0_2
import z7.u2_2
import java.util.NoSuchElementException
import f8.a

/**
 * kind selects the branch of invoke; receiver, first and second are untyped slots whose meaning
 * depends on kind. For kind 21, receiver is a DraftsActivity, first a DraftEntity and second the
 * activity used as the Toast and intent context.
 */
class MultiStateCoroutine(
    val kind: Int,
    var receiver: Any?,
    var first: Any?,
    val second: Any?,
) {

    /**
     * Leaves receiver null, which fits branches that read only first, second and arg, such as 7,
     * 13 or 20.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind, null, first, second)

    /**
     * Leaves receiver and first null, which fits branches that read only second and arg, such as
     * 19 or 25.
     */
    constructor(kind: Int, second: Any?) : this(kind, null, null, second)

    /**
     * Kind 27: invoke calls block(collector, arg).
     */
    constructor(block: suspend (g0_2, Any?) -> Unit, collector: g0_2) : this(27, null, block, collector)

    /**
     * Kind 26: invoke hands arg, job and action to runAndAttach.
     */
    constructor(job: Job, action: suspend (u2_2) -> Unit) : this(26, null, job, action)

    /**
     * Kind 24: invoke hands arg, flow and state to collectFlow.
     */
    constructor(flow: Flow<Any?>, state: q1_2) : this(24, null, flow, state)

    /**
     * Does nothing for a null query. Otherwise it sends the query and then clears the loading flag
     * in the view model state.
     */
    private suspend fun reloadFilters(args: String?, handler: FilterQueryHandler, activity: FiltersActivity) {
        if (args == null) return
        handler.sendQuery(args)
        val vm = activity.filtersViewModel.state
        // Compare-and-set retry: if another writer replaced the state between the read and the
        // swap, compareAndSet fails and the loop copies the newer value, so that writer's change
        // is kept.
        while (true) {
            val current = vm.value
            if (vm.compareAndSet(current, current.copy(loading = false))) break
        }
    }

    private suspend fun collectFlow(collector: FlowCollector<Any?>, flow: Flow<Any?>, state: q1_2) {
        // Each value of flow goes to a collector built by z7.h from the outer collector and state,
        // not straight to collector.
        flow.collect(z7.h(collector, state))
    }

    private suspend fun collectItems(collector: FlowCollector<Any?>, holder: h0_2) {
        // The items are read before the job in holder.flags is started, and they are then emitted
        // one by one in list order.
        val items = (holder.source as a1.u_2).r()
        (holder.flags as Job).start()
        for (item in items) {
            collector.emit(item)
        }
    }

    private suspend fun runAndAttach(pager: u2_2, job: Job, action: suspend (u2_2) -> Unit) {
        // The completion handler is attached before action runs, so it stays registered even if
        // action throws or suspends for a long time.
        job.invokeOnCompletion(z7.k_2(1, pager))
        action(pager)
    }

    private suspend fun observeStatuses(pager: u2_2, source: paging.RemoteSource?, fetcher: t0_2) {
        // Paging's PageFetcher.flow producer: the real library runs it (fetcher.f, with its own remote mediator).
        fetcher.f.collect { pager.send(it) }
    }

    /**
     * Dispatches on kind. Kinds 0 and 11 have no return of their own and reach the final return
     * Unit once their collect ends.
     */
    suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val eventHub = receiver as EventHub
                // Suspends for as long as events keeps emitting; each event goes to a
                // SuspendLambda built from the account manager and second.
                eventHub.events.collect(api.instance.SuspendLambda(6, first as accounts.AccountManager, second as f0.l))
            }
            1 -> {
                val state = receiver as l0.r_2
                // The finally ensures state.e(false) runs even when the animation is cancelled or
                // throws.
                try {
                    @Suppress("UNCHECKED_CAST")
                    state.p.animateTo(
                        0.0f,
                        first as AnimationSpec<Float>,
                        block = l0.q_2(second as g2.b_2, state, 1),
                    )
                    // Reached only when animateTo returns normally, so a cancelled animation
                    // leaves k unchanged.
                    state.k.value = true
                } finally {
                    state.e(false)
                }
                return Unit
            }
            2 -> {
                val target = arg as f8.h0_2
                // The only branch whose result is target.a's own return value.
                return target.a(first as String, kf.c_2(4, second as f8.d0_2))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val producer = arg as ProducerScope<Any?>
                val request = (first as h9.e_2).a()
                // Without a request the channel is closed with no element, and the caller's
                // collection ends at once.
                if (request == null) {
                    producer.close()
                    return Unit
                }
                val controller = second as l9.d_2
                // The child coroutine runs in the producer's scope, so it is cancelled when the
                // producer closes.
                val timeoutJob = producer.launch(block = ff.k_2(19, controller, producer, null))
                val callback = g1.f2_2(14, timeoutJob, producer)
                val cancel: () -> Any?
                if (Build.VERSION.SDK_INT >= 30) {
                    val shared = l9.g_2.a
                    val manager = controller.a
                    synchronized(l9.g_2.b) {
                        val callbacks = l9.g_2.c
                        // emptiness is checked before the put. Example: with 0 listeners, empty is
                        // true and the shared callback is registered; with 2 listeners, nothing is
                        // registered again.
                        val empty = callbacks.isEmpty()
                        callbacks.put(callback, request)
                        // the shared callback is registered only for the first listener
                        if (empty) {
                            h9.t.c()
                            manager.registerDefaultNetworkCallback(shared)
                        }
                        h9.t.c()
                        val capabilities: NetworkCapabilities?
                        if (l9.g_2.e) {
                            capabilities = l9.g_2.d
                        } else {
                            capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                            l9.g_2.d = capabilities
                            l9.g_2.e = true
                        }
                        // Reports the current state at once, so the callback gets a first value
                        // before any network change arrives.
                        callback.b(if (request.canBeSatisfiedBy(capabilities)) l9.a_2.a else l9.b_2(7))
                    }
                    cancel = p0_2(17, callback, manager)
                } else {
                    val manager = controller.a
                    val networkCallback = ib.p_2(callback)
                    val registered = hj.r_2()
                    try {
                        h9.t.c()
                        manager.registerNetworkCallback(request, networkCallback)
                        // i is set only when registerNetworkCallback returned normally. registered
                        // is then passed to the cancel action.
                        registered.i = true
                    } catch (e: RuntimeException) {
                        // Only exceptions whose class name ends with TooManyRequestsException are
                        // absorbed; in that case the callback gets l9.b_2(7). Every other
                        // RuntimeException propagates.
                        if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                            throw e
                        }
                        h9.t.c()
                        callback.b(l9.b_2(7))
                    }
                    cancel = app.coroutine.DispatchedAction(registered, manager, networkCallback, 7)
                }
                // Suspends until the channel is closed or the producer is cancelled, then runs
                // cancel once.
                producer.awaitClose { cancel() }
                return Unit
            }
            4 -> {
                val spec = first as p9.m
                (receiver as ak.w_2).q(spec).collect(api.instance.SuspendLambda(7, second as l9.f_2, spec))
                return Unit
            }
            5 -> {
                val fragment = receiver as ListFragment
                // collectLatest cancels the action still running for one update when the next one
                // arrives.
                fragment.viewModel.updates.collectLatest(
                    ListUpdateAction(first as ll.g_2, second as Job, fragment, null, 1)
                )
                return Unit
            }
            6 -> {
                val node = receiver as n0.e_2
                val responder = node.w
                val request = n0.c_2(node, first as x0_2, second as a2.b_2)
                // When bounds are null, or responder.Z0(responder.D, bounds) is true, invoke
                // returns without suspending.
                val bounds = request.a() as c2.c_2?
                if (bounds != null && !responder.Z0(responder.D, bounds)) {
                    // Suspends until the queued entry's continuation is resumed or cancelled from
                    // elsewhere.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val entry = f0.g_2(request, continuation)
                        val queue = responder.z
                        val requests = queue.a
                        val current = request.a() as c2.c_2?
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            // The handler is built from the queue and entry, so cancelling this
                            // call involves the same queue it was inserted into.
                            continuation.invokeOnCancellation(ag.g_2(26, queue, entry))
                            run insert@{
                                // newest requests are at the end of the queue
                                for (index in requests.k - 1 downTo 0) {
                                    val other = (requests.i[index] as f0.g_2).a.a() as c2.c_2?
                                    if (other != null) {
                                        val intersection = current.intersect(other)
                                        // The new bounds lie inside an existing entry's bounds.
                                        // Example: current (10,10,20,20) inside other (0,0,50,50)
                                        // gives intersection == current, so the entry goes right
                                        // after it.
                                        if (intersection == current) {
                                            requests.a(index + 1, entry)
                                            return@insert
                                        }
                                        // Neither rectangle contains the other. Every entry from
                                        // the tail down to this index, inclusive, is cancelled
                                        // with the cause, and the scan continues to lower indices.
                                        if (intersection != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            // The walk runs from the newest entry back to index.
                                            // Example: with k = 5 and index 2, entries 4, 3 and 2
                                            // are cancelled.
                                            var cancelIndex = requests.k - 1
                                            if (cancelIndex >= index) {
                                                while (true) {
                                                    (requests.i[cancelIndex] as f0.g_2).b.r(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when no remaining entry's bounds contain current,
                                // so the entry becomes the first in the queue.
                                requests.a(0, entry)
                            }
                            // a1 is started only when E is false.
                            if (!responder.E) {
                                responder.a1()
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val repository = first as AccountRepository
                val account = second as AccountEntity
                // The token is sent as a Bearer header along with the account's domain.
                val result = repository.api.verifyToken("Bearer ${account.accessToken}", account.domain)
                if (result.a() != null) {
                    val accountId = account.id
                }
                // When result.b() is true, the account is sent to accountStore together with
                // mf.e_2(28).
                if (result.b()) {
                    val accountId = account.id
                    repository.accountStore.send(account, mf.e_2(28))
                }
                // The result is returned whether or not verification succeeded, so the caller can
                // inspect it.
                return result
            }
            8 -> {
                val bitmap = first as Bitmap
                val worker = receiver as rb.b_2
                // The uri comes from rb.g_2.p, using the worker's i, y, z and A together with the
                // bitmap.
                val uri = rb.g_2.p(worker.i, bitmap, worker.y, worker.z, worker.A)
                val sampleSize = (second as dh.a_2).j_3
                // The bitmap, uri and the sample size read from second are passed together to
                // rb.b_2.a.
                rb.b_2.a(worker, rb.a_2(bitmap, uri, null, sampleSize))
                return Unit
            }
            9 -> {
                val activity = receiver as ComposeActivity
                val viewModel = activity.viewModel
                val options = viewModel.composeOptions
                val content = first as String
                val contentWarning = second as String
                // The three lists run in parallel: index i in each one describes the same media
                // item in viewModel.media order.
                val mediaUris = ArrayList<String>()
                val mediaDescriptions = ArrayList<Any?>()
                val mediaFocus = ArrayList<Any?>()
                for (media in viewModel.media.value) {
                    mediaUris.add(media.uri.toString())
                    mediaDescriptions.add(media.description)
                    mediaFocus.add(media.focus)
                }
                val draftHelper = viewModel.draftHelper
                // Falls back to 0 when there are no options or the options have no draftId.
                val draftId = options?.draftId ?: 0
                // An active account is required; without one, !! throws NullPointerException
                // before anything is saved.
                val accountId: Long = viewModel.accountManager.activeAccount?.id!!
                // SaveDraftTask is the block run on Dispatchers.IO, and invoke waits for it to
                // finish before going on.
                withContext(
                    Dispatchers.IO,
                    SaveDraftTask(
                        draftHelper, mediaUris, draftId, accountId, options?.inReplyToId, content,
                        contentWarning, viewModel.sensitive.value, viewModel.visibility.value,
                        viewModel.poll.value, false, false, viewModel.scheduledAt.value,
                        viewModel.language, options?.statusId, mediaDescriptions, mediaFocus, null
                    )
                )
                // Runs only after the draft save has returned, so the activity never closes before
                // the save ends.
                activity.finish()
                return Unit
            }
            10 -> {
                val activity = receiver as ComposeActivity
                val text = first as String
                // The string is read from the Ref when invoke runs, not when this object was
                // built.
                val value = (second as Ref.ObjectRef<*>).element as String
                activity.viewModel.persist(text, value, activity.activeAccount.id)
                val viewModel = activity.viewModel
                val draftId = viewModel.composeOptions?.draftId
                if (draftId != null) {
                    // The launch is not awaited, so finish() runs right after it starts.
                    viewModel.viewModelScope.launch(block = a1.q0_2(viewModel, draftId, null, 3))
                }
                activity.finish()
                return Unit
            }
            11 -> {
                val scope = arg as CoroutineScope
                (first as MutableInteractionSource).interactions.collect(b1_2(scope, second as Animatable<*, *>))
            }
            12 -> {
                // The event is dispatched only when isEnabled reports true for loadState;
                // otherwise nothing happens.
                if (isEnabled((receiver as a8.d_2).loadState)) {
                    val eventHub = (first as AccountFragment).eventHub
                    eventHub.dispatch(AccountEvent((second as AccountEntity).id))
                }
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val deferred = second as CompletableDeferred<Result<Any?>>
                val scope = arg as CoroutineScope
                try {
                    val result = Ref.ObjectRef<Any?>()
                    @Suppress("UNCHECKED_CAST")
                    (first as Flow<Any?>).collect(j2_2(result, scope, deferred, 6))
                    // An empty flow leaves element null, so the deferred is completed with a
                    // failure carrying NoSuchElementException; complete has no effect if the
                    // deferred was already completed.
                    if (result.element == null) {
                        deferred.complete(Result.failure(NoSuchElementException("Flow is empty")))
                    }
                } catch (e: Throwable) {
                    deferred.completeExceptionally(e)
                    throw e
                }
                return Unit
            }
            14 -> {
                val owner = arg as ProduceStateScope<*>
                (first as Lifecycle).repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    o2_2(second as Flow<*>, owner, null, 2)
                )
                return Unit
            }
            15 -> {
                val request = second as la.g_2
                val loader = first as v9.r_2
                val scope = arg as CoroutineScope
                val context = loader.a_3.c.value as CoroutineContext
                // The async runs in the coroutine context taken from loader.a_3.c, and its result
                // is what invoke returns.
                val deferred = scope.async(context, block = ng.c_2(22, loader, request, null))
                val target = request.c
                return deferred.await()
            }
            16 -> {
                val scope = arg as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                (first as FlowCollector<Any?>).emitAll((second as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>).produceImpl(scope))
                return Unit
            }
            17 -> {
                (receiver as w0.e_2).y?.invoke()
                (first as x0.e_2).a(second as w0.d_2)
                return Unit
            }
            18 -> {
                val target = first as w0.g_2
                try {
                    // z runs before a; A is in finally, so it runs even if a throws or is
                    // cancelled.
                    target.z?.invoke()
                    (second as x0.e_2).a(target)
                } finally {
                    target.A?.invoke()
                }
                return Unit
            }
            19 -> {
                (second as ReceiveChannel<*>).consumeEach {
                    j1_2.b.set(false)
                    // Only the check is done under the lock u1.l.c. The call to u1.l.a() happens
                    // after the lock is released, and only when h_2 exists and h() returned true.
                    val notify = synchronized(u1.l.c) {
                        val modified = u1.l.j.h_2
                        modified != null && modified.h()
                    }
                    if (notify) {
                        u1.l.a()
                    }
                }
                return Unit
            }
            20 -> {
                val painter = first as w9.i_2
                val input = second as w9.c_2
                val state: w9.h
                val loader = painter.y
                // With painter.y set, loading goes through that loader and the request is built
                // with true. Otherwise input.a executes a request built with false.
                if (loader != null) {
                    val request = w9.i_2.j(painter, input.b, true)
                    state = loader.a(input.a, request)
                } else {
                    val request = w9.i_2.j(painter, input.b, false)
                    val result = (input.a as v9.r_2).b(request)
                    // The when has no else branch, so the result has only these two cases. A
                    // la.c_2 result can yield a w9.e_2 whose first value is null.
                    state = when (result) {
                        is la.p_2 -> w9.g_2(a.a_2.e(result.a, result.b.a, painter.x), result)
                        is la.c_2 -> w9.e_2(result.a?.let { a.a_2.e(it, result.b.a, painter.x) }, result)
                    }
                }
                // Both paths hand the resulting state to k on the same painter.
                w9.i_2.k(painter, state)
                return Unit
            }
            21 -> {
                val draft = first as DraftEntity
                val activity = receiver as DraftsActivity
                // The sheet is collapsed while the reply is fetched and hidden on both outcomes.
                activity.bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                // A draft reaching this branch must have inReplyToId; otherwise !! throws.
                val result = activity.viewModel.api.status(draft.inReplyToId!!)
                val owner = second as DraftsActivity
                val error = result.a()
                if (error == null) {
                    // result.i is cast to Status only when no error was reported.
                    val status = result.i as Status
                    val options = ComposeOptions(
                        null, draft.id, draft.content, null, draft.inReplyToId, null, draft.visibility,
                        draft.contentWarning, status.account.username,
                        parseHtml(status.content, defaultHandler).toString(), null, draft.attachments,
                        draft.scheduledAt, draft.sensitive, draft.poll, draft.language, draft.statusId, 3
                    )
                    activity.bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    activity.startActivity(ComposeIntents.composeIntent(owner, options))
                } else {
                    activity.bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    // A not-found error means the replied-to post is gone, so the user is told and
                    // handleMissingReply gets the draft; any other error only shows a snackbar.
                    if (isHttpNotFound(error)) {
                        Toast.makeText(
                            owner,
                            activity.getString(R.string.drafts_post_reply_removed),
                            Toast.LENGTH_LONG
                        ).show()
                        activity.handleMissingReply(draft)
                    } else {
                        Snackbar.make(
                            activity.root as CoordinatorLayout,
                            activity.getString(R.string.drafts_failed_loading_reply),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
                return Unit
            }
            22 -> {
                val state = first as Transition<*>
                val owner = arg as ProduceStateScope<*>
                // snapshotFlow reruns the i0_2 block whenever snapshot state it read changes, and
                // emits only values that differ from the previous one.
                snapshotFlow(i0_2(6, state)).collect(j2_2(owner, state, second as MutableState<*>, 8))
                return Unit
            }
            23 -> {
                // receiver holds the query string and may be null; see reloadFilters.
                reloadFilters(receiver as String?, first as FilterQueryHandler, second as FiltersActivity)
                return Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                collectFlow(arg as FlowCollector<Any?>, first as Flow<Any?>, second as q1_2)
                return Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                collectItems(arg as FlowCollector<Any?>, second as h0_2)
                return Unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                runAndAttach(arg as u2_2, first as Job, second as suspend (u2_2) -> Unit)
                return Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                (first as suspend (g0_2, Any?) -> Unit).invoke(second as g0_2, arg)
                return Unit
            }
            28 -> {
                observeStatuses(arg as u2_2, first as paging.RemoteSource?, second as t0_2)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, including negative values, lands here. The channel
                // is turned into a flow and collected with a z7.d1_2 built from second and the
                // scope.
                val scope = arg as CoroutineScope
                (first as ReceiveChannel<*>).consumeAsFlow().collect(z7.d1_2(second as f1_2, scope))
                return Unit
            }
        }
        // cases 0 and 11 end here
        return Unit
    }
}
