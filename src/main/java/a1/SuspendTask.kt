/*
 * Runs many unrelated suspend bodies from one coroutine class, and the integer kind picks which
 * body runs. A caller invokes l with a receiver and a completion. l asks p for a fresh instance
 * and then starts that instance's s with unit. p either copies this.subject into the copy or
 * stores the receiver there, depending on kind. s is a state machine: label records the point
 * where the body suspended. subject holds a captured value and also keeps locals that a body needs
 * after it resumes. Kinds 26, 27 and 28 hand their bodies to the private helpers, and every other
 * kind runs inline in s.
 */
package a1

import accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Menu
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.fenbevex.calreno.LicenseActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.components.preference.PreferencesFragment
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Filter
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.receiver.UnifiedPushService
import events.EventHub
import events.FilterChangedEvent
import filters.FilterContext
import app.compose2.j2_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import k1.n2_2
import k1.o2_2
import androidx.compose.runtime.State
import network.ApiService
import paging.EntrySource
import pagingtasks.PageTransaction
import notifications.PushHelper as PushManager
import pushtasks.EndpointUpdate
import db.AccountEntity
import records.EntryEntity
import screens.HashtagMenuClick
import screens.HashtagTask
import screens.MainIntents
import screens.PageFragment
import screens.PageState
import screens.RedirectActivity
import storage.AccountActivation
import storage.AccountDao
import storage.EntryDao
import storage.GestureBlock
import storage.StatusDao
import viewmodels.AccountSetUpdate
import viewmodels.EntryListViewModel
import viewmodels.IdRangeQuery
import app.coroutine.SuspendTask as LoadTextTask
import viewmodels.StoreEntriesTransaction
import androidx.compose.ui.platform.ViewConfiguration
import z7.b2_2
import f8.c

/**
 * Coroutine body shared by several call sites. [kind] selects the body; [primary], [secondary]
 * and [subject] hold its captured values, and [subject] also keeps values across suspensions.
 */
class SuspendTask : xi.i_2, gj.e_2 {
    /**
     * Resume point inside the body that kind selects. It is 0 before the first step, and each body
     * sets it just before the call that may suspend. On resume the body reads it back, and any
     * value the body does not use throws IllegalStateException.
     */
    @JvmField
    var label = 0
    /**
     * Selects the branch in l, p and s. Kinds 0 to 28 each have their own branch, and every other
     * value falls into the last one. p always builds that last branch's copies with kind 29.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable because kind 24 stores the activity here just before its final suspension, so that
     * the resumed state 3 can read it back.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Read only once per step of s, into the local captured.
     */
    @JvmField
    val secondary: Any?
    @JvmField
    var subject: Any? = null

    /**
     * Used by p for kinds 3, 5, 7, 9, 10, 13, 15, 16, 22 and 27 to 29, and by kind 8 when it
     * builds a kind 7 task. subject starts null. p then sets it to the receiver for those kinds
     * that take one.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, completion: vi.c_2?) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Body for kind 26. subject must hold a UnifiedPushService, because the cast at the first step
     * does not accept null. primary is the account and secondary the endpoint. Together with the
     * service's pushManager they build an EndpointUpdate, which is passed to rj.v_2.H on yj.c_2.k.
     * A resume into state 1 only checks the result and returns unit, so the body yields nothing
     * but unit.
     */
    private fun registerEndpoint(result: Any?): Any? {
        val state = this.label
        val unit = qi.m.a
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            i9.w_2.C(result)
            return unit
        }
        i9.w_2.C(result)
        val manager: PushManager = (subject as UnifiedPushService).pushManager
        val account = primary as AccountEntity?
        val endpoint = secondary as il.d_2?
        this.label = 1
        val outcome = rj.v_2.H(yj.c_2.k, EndpointUpdate(endpoint, manager, account, null, 6), this)
        val suspended = wi.a_2.COROUTINE_SUSPENDED
        if (outcome == suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Body for kind 27. It hands the scope from subject and the frame clock from secondary to
     * owner.f, with this as the continuation. It returns the suspended marker without looking at
     * what f returned. The body therefore finishes only when something resumes it into state 1,
     * which checks the result and returns unit.
     */
    private fun runComposeTask(result: Any?): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            i9.w_2.C(result)
            return qi.m.a
        }
        i9.w_2.C(result)
        val scope = subject as rj.u_2?
        val owner = primary as k1.u1_2
        val target = secondary as MonotonicFrameClock?
        this.label = 1
        owner.f(scope, target, this)
        return wi.a_2.COROUTINE_SUSPENDED
    }

    /**
     * Body for kind 28, the flow-to-state bridge. primary is a coroutine context, secondary the
     * flow and subject the ProduceStateScope. If the context is the same object as vi.i_2.i, the
     * flow is collected in place through an n2_2 emitter under label 1. Otherwise an o2_2 body
     * runs under that context through rj.v_2.H under label 2. On resume, states 1 and 2 behave
     * alike: check the result, then return unit.
     */
    private fun collectState(result: Any?): Any? {
        val collector = secondary as uj.g_2
        val context = primary as vi.h?
        val state = this.label
        if (state == 0) {
            i9.w_2.C(result)
            val value = subject as ProduceStateScope<Any?>?
            val sameContext = context == vi.i_2.i
            val suspended = wi.a_2.COROUTINE_SUSPENDED
            if (sameContext) {
                val emitter = n2_2(value, 0)
                this.label = 1
                if (suspend { collector.collect(emitter) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
            } else {
                val emitter = o2_2(collector, value, null, 0)
                this.label = 2
                if (rj.v_2.H(context, emitter, this) == suspended) {
                    return suspended
                }
            }
        } else {
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            i9.w_2.C(result)
        }
        return qi.m.a
    }

    /**
     * Creates the running copy through p and starts it at once by calling s with unit. The cast
     * applied to value only checks its type for each kind. Kinds 7 and 10 expect a ScrollScope, 9
     * an f0.r1_2, 28 a ProduceStateScope and the last branch an f8.h0_2. All other kinds expect an
     * rj.u_2. For kinds whose p copies this.subject, the value is cast but not kept.
     */
    override fun l(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            1 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            2 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            3 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            4 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            5 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            6 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            7 -> (p(value as ScrollScope?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            8 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            9 -> (p(value as f0.r1_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            10 -> (p(value as ScrollScope?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            11 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            12 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            13 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            14 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            15 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            16 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            17 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            18 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            19 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            20 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            21 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            22 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            23 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            24 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            25 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            26 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            27 -> (p(value as rj.u_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            28 -> (p(value as ProduceStateScope<Any?>?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
            else -> (p(value as f8.h0_2?, completion as vi.c_2?) as SuspendTask).s(qi.m.a)
        }
    }

    /**
     * Builds a new instance that carries the same captured values and starts at label 0. Kinds 0
     * to 2, 4, 6, 8, 11, 14, 19 to 21, 23, 25 and 26 carry this.subject into the copy and ignore
     * value. Kinds 5, 7, 9, 10, 12, 15, 17, 18, 27, 28 and 29 store value as the copy's subject
     * instead. Kinds 3, 13, 16, 22 and 24 start with a null subject, which their bodies fill while
     * running.
     */
    override fun p(value: Any?, completion: vi.c_2?): vi.c_2 {
        return when (kind) {
            0 -> SuspendTask(subject as b1.j0_2?, primary as PointerInputScope?, secondary as p0_2?, completion, 0)
            1 -> SuspendTask(subject as MutableInteractionSource?, primary as PressInteraction.Press?, secondary as b0.x_2?, completion, 1)
            2 -> SuspendTask(subject as MutableInteractionSource?, primary as Interaction?, secondary as rj.i0_2?, completion, 2)
            3 -> SuspendTask(3, primary as EntryListViewModel?, secondary as String?, completion)
            4 -> SuspendTask(subject as EntryListViewModel?, primary as AccountEntity?, secondary as Set<*>?, completion, 4)
            5 -> {
                val task = SuspendTask(5, primary as State<*>?, secondary as Animatable<*, *>?, completion)
                // The receiver passed to l becomes the body's subject. Here that is the coroutine
                // scope, which kind 5 reads at its first step.
                task.subject = value
                task
            }
            6 -> SuspendTask(subject as rj.l?, primary as com.bumptech.glide.request.target.ImageViewTarget<*>?, secondary as Drawable?, completion, 6)
            7 -> {
                val task = SuspendTask(7, primary as f0.l?, secondary as gj.e_2?, completion)
                task.subject = value
                task
            }
            8 -> SuspendTask(subject as f0.l?, primary as MutatePriority?, secondary as gj.e_2?, completion, 8)
            9 -> {
                val task = SuspendTask(9, primary as f0.f0_2?, secondary as f0.t1_2?, completion)
                task.subject = value
                task
            }
            10 -> {
                val task = SuspendTask(10, primary as f0.t1_2?, secondary as gj.e_2?, completion)
                task.subject = value
                task
            }
            // The two casts on subject give the constructor overload for kind 11 its first
            // parameter type, so the block stays in subject.
            11 -> SuspendTask(subject as xi.i_2? as gj.f_2?, primary as f0.x0_2?, secondary as PointerInputChange?, completion)
            12 -> {
                val task = SuspendTask(primary as rj.y0_2?, secondary as xi.i_2? as gj.e_2?, completion)
                task.subject = value
                task
            }
            13 -> SuspendTask(13, primary as Array<String>?, secondary as f8.m?, completion)
            14 -> SuspendTask(subject as PreferencesFragment?, primary as AccountEntity?, secondary as Set<*>?, completion, 14)
            15 -> {
                val task = SuspendTask(15, primary as MutableInteractionSource?, secondary as g1.n2_2?, completion)
                task.subject = value
                task
            }
            16 -> SuspendTask(16, primary as hj.v_2?, secondary as h8.k_2?, completion)
            17 -> {
                val task = SuspendTask(primary as rj.m?, secondary as xi.i_2? as gj.e_2?, completion)
                task.subject = value
                task
            }
            18 -> {
                val task = SuspendTask(primary as xi.i_2? as gj.e_2?, secondary as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>?, completion)
                task.subject = value
                task
            }
            19 -> SuspendTask(subject as i9.g0_2?, primary as h9.s_2?, secondary as q9.n_2?, completion, 19)
            20 -> SuspendTask(subject as PageFragment?, primary as PageState?, secondary as PageState?, completion, 20)
            21 -> SuspendTask(subject as RedirectActivity?, primary as AccountEntity?, secondary as String?, completion, 21)
            22 -> SuspendTask(22, primary as LicenseActivity?, secondary as MutableState<Any?>?, completion)
            23 -> SuspendTask(subject as StatusListActivity?, primary as String?, secondary as Menu?, completion, 23)
            // Kind 24 carries only the activity. primary stays null until the body itself stores
            // the activity there before its last suspension.
            24 -> SuspendTask(secondary as StatusListActivity?, completion)
            25 -> SuspendTask(subject as EntrySource?, primary as String?, secondary as b2_2?, completion, 25)
            26 -> SuspendTask(subject as UnifiedPushService?, primary as AccountEntity?, secondary as il.d_2?, completion, 26)
            27 -> {
                val task = SuspendTask(27, primary as k1.u1_2?, secondary as MonotonicFrameClock?, completion)
                task.subject = value
                task
            }
            28 -> {
                val task = SuspendTask(28, primary as vi.h?, secondary as uj.g_2?, completion)
                task.subject = value
                task
            }
            else -> {
                // Any kind without its own branch produces a kind 29 copy, so l and s agree on
                // which body runs.
                val task = SuspendTask(29, primary as k8.d_2?, secondary as b2_2?, completion)
                task.subject = value
                task
            }
        }
    }

    /**
     * Runs one step of the body kind selects, from label 0 or from the resume point. Each branch
     * either returns the suspended marker after recording its label, or runs on to its end. At the
     * end most branches return unit, and kinds 19, 25 and the last branch return the value of
     * their final call. A label outside a branch's known states throws IllegalStateException.
     */
    public override fun s(result: Any?): Any? {
        val unit: Any = qi.m.a
        val suspended: Any = wi.a_2.COROUTINE_SUSPENDED
        val captured = this.secondary
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val node = subject as b1.j0_2
                    val pointerScope = primary as PointerInputScope
                    val anchor = captured as p0_2?
                    label = 1
                    // The tracker gets the node and anchor plus fixed starting values, and it is
                    // shared with the handler and the gesture loop below.
                    val tracker = b1.t()
                    tracker.m = node
                    tracker.l = anchor
                    tracker.k = -1
                    tracker.j = 9205357640488583168L
                    tracker.i = true
                    val handler = b1.u_2(node, anchor)
                    val modifierNode = pointerScope as p2.c0_2
                    // The view configuration is looked up from the modifier node behind the
                    // pointer scope. Its value is handed to u_2, and the result is passed to the
                    // per-gesture block together with the tracker and handler.
                    val insets: ViewConfiguration = v2.f_2.w(modifierNode).G
                    val tracking = u_2(insets)
                    // awaitEachGesture keeps looping over gestures. The body therefore normally
                    // stays at label 1 until the scope ends it, and then it returns unit.
                    if (suspend { pointerScope.awaitEachGesture(b1.d_2(tracking, tracker, handler, null, 2)) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 1 waits, emits the press, then records it in J. State 0 waits via rj.v_2.j for
            // delayMillis under label 1. States 0 and 1 then fall through to the emit under label
            // 2. A run where nothing suspends goes 0, wait, emit, store J, return. A resume into
            // state 2 stores J and returns.
            1 -> {
                val interaction = primary as PressInteraction.Press?
                when (label) {
                    0 -> {
                        i9.w_2.C(result)
                        // The wait length comes from b0.y_2.a and is read when the body starts,
                        // not when the task is built.
                        val delayMillis = b0.y_2.a
                        label = 1
                        if (rj.v_2.j(delayMillis, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> i9.w_2.C(result)
                    2 -> {
                        i9.w_2.C(result)
                        (captured as b0.x_2).J = interaction
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val source = subject as MutableInteractionSource
                label = 2
                // The press must be non-null here, because the !! throws before anything is
                // emitted otherwise.
                if (suspend { source.emit(interaction!!) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
                (captured as b0.x_2).J = interaction
                return unit
            }
            // Kind 2 emits the interaction to the source and only then disposes the handle in
            // secondary, on both the direct path and the resumed path. A null handle is skipped,
            // while a null interaction throws at the !!.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val source = subject as MutableInteractionSource
                    val interaction = primary as Interaction?
                    label = 1
                    if (suspend { source.emit(interaction!!) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                val handle = captured as rj.i0_2?
                handle?.dispose()
                return unit
            }
            // Kind 3 loads one page of entries for a query and stores it. State 0 inserts a
            // placeholder EntryEntity. State 1 reads the id bounds in a database transaction.
            // States 3 and 4 are the two fetch variants chosen by loadMode. State 6 stores the
            // page, state 5 reports an unsuccessful response, and state 7 reports a caught
            // failure.
            3 -> {
                val query = captured as String?
                val viewModel = primary as EntryListViewModel
                val filterState: uj.y0_2 = viewModel.filterState
                val database: AppDatabase = viewModel.database
                val state = label
                when (state) {
                    0, 7 -> i9.w_2.C(result)
                    // States 1 to 6 leave the result check to the try block below. A failure
                    // delivered on resume then takes the same catch as one thrown at the first
                    // step. States 0 and 7 check it here instead.
                    1, 2, 3, 4, 5, 6 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 7) {
                    return unit
                }
                // Every failure of the load below ends up here; only I/O failures are handled.
                val failure: Exception = try {
                    // Resuming after the store or after the unsuccessful-response report means the
                    // body is done apart from checking the result.
                    if (state == 5 || state == 6) {
                        i9.w_2.C(result)
                        return unit
                    }
                    // step lets one pass fall through several stages when nothing suspends. For
                    // example, a fresh run whose insert returns at once moves from step 0 to 1,
                    // then to 2. A resume starts at the label instead.
                    var step = state
                    val dao: EntryDao
                    var range: Any? = null
                    var response: Any? = null
                    if (step == 0) {
                        dao = database.entryDao()
                        val entry = EntryEntity(viewModel.accountId, null, captured as String?, null, null, null, null, null, true)
                        // The DAO is kept in subject across every suspension up to the fetch, so
                        // that a resume in states 1 to 4 can recover it below.
                        subject = dao
                        label = 1
                        if (dao.insert(entry, this) == suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        dao = subject as EntryDao
                        i9.w_2.C(result)
                        // On resume the result is the id range in state 2 and the HTTP response in
                        // states 3 and 4. The insert result in state 1 is not used.
                        if (step == 2) {
                            range = result
                        } else if (step != 1) {
                            response = result
                        }
                    }
                    if (step == 1) {
                        val rangeQuery = IdRangeQuery(dao, viewModel, query, null, 1)
                        subject = dao
                        label = 2
                        // The IdRangeQuery runs through c6.i_2.r0 on the same database. Its result
                        // is read as a pair whose two components become the first and second
                        // bounds of the fetch.
                        range = c6.i_2.r0(database, rangeQuery, this)
                        if (range == suspended) {
                            return suspended
                        }
                        step = 2
                    }
                    if (step == 2) {
                        val bounds = range as qi.f_2
                        val first = bounds.i as String?
                        val second = bounds.j as String?
                        when (z.g_2.d(viewModel.loadMode)) {
                            0 -> {
                                val api: ApiService = viewModel.api
                                // The filters come from the value that filterState holds when the
                                // fetch starts, not from the value it held when the task was
                                // created.
                                val filters = com.bumptech.glide.e_2.x0(filterState.i.value as Set<*>?)
                                subject = dao
                                label = 3
                                response = ApiService.fetchEntries(api, first, null, second, 30, filters, null, this, 34)
                            }
                            1 -> {
                                val api: ApiService = viewModel.api
                                val filters = com.bumptech.glide.e_2.x0(filterState.i.value as Set<*>?)
                                subject = dao
                                label = 4
                                response = ApiService.fetchEntries(api, first, second, null, 30, filters, null, this, 36)
                            }
                            else -> throw b3.e_2()
                        }
                        if (response == suspended) {
                            return suspended
                        }
                    }
                    val page = response as retrofit2.Response<*>
                    val body = page.body() as List<*>?
                    if (page.isSuccessful && body != null) {
                        // With no active account the body returns unit without storing the page
                        // and without reporting a failure.
                        val account = viewModel.activeAccount.i.value as AccountEntity? ?: return unit
                        val statusDao: StatusDao = database.statusDao()
                        val accountDao: AccountDao = database.timelineDao()
                        val store = StoreEntriesTransaction(dao, viewModel, captured as String?, body, accountDao, statusDao, account, null)
                        // subject is cleared because no later stage needs the DAO. Only the label
                        // is needed to finish after the store.
                        subject = null
                        label = 6
                        if (c6.i_2.r0(viewModel.database, store, this) == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    retrofit2.HttpException(page)
                    // An unsuccessful response, or a successful one without a body, is reported
                    // through onLoadFailed under label 5.
                    subject = null
                    label = 5
                    if (EntryListViewModel.onLoadFailed(viewModel, query, this) == suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: Exception) {
                    e
                }
                // Failures that c6.i_2.U rejects propagate to the caller unchanged. Accepted ones
                // are reported through onLoadFailed under label 7, which has its own early return
                // at the top.
                if (!c6.i_2.U(failure)) {
                    throw failure
                }
                subject = null
                label = 7
                if (EntryListViewModel.onLoadFailed(viewModel, query, this) != suspended) {
                    return unit
                }
                return suspended
            }
            // Kind 4 sends AccountSetUpdate with 0 and the given set to the account manager under
            // label 1. It then clears stored entries for the account under label 2. After that it
            // bumps reloadCount. The increment runs only after the clear has completed, whether or
            // not either call suspended.
            4 -> {
                val viewModel = subject as EntryListViewModel
                val state = label
                if (state == 2) {
                    i9.w_2.C(result)
                } else {
                    if (state == 0) {
                        i9.w_2.C(result)
                        val manager: AccountManager = viewModel.accountManager
                        val account = primary as AccountEntity?
                        val kinds = captured as Set<*>?
                        val update = AccountSetUpdate(0, kinds)
                        label = 1
                        // The account from primary must be non-null, because the !! throws before
                        // anything is sent otherwise.
                        if (suspend { manager.send(account!!, update) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        i9.w_2.C(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val dao = viewModel.database.entryDao()
                    val accountId = viewModel.accountId
                    label = 2
                    if (dao.clear(accountId, 0, this) == suspended) {
                        return suspended
                    }
                }
                val counter: uj.n1_2 = viewModel.reloadCount
                // reloadCount is read as a Number and widened to Long before adding one. For
                // example, a value of 4 becomes 5L.
                val next = (counter.value as Number).toLong() + 1L
                counter.value = next
                return unit
            }
            // Kind 5 builds a snapshotFlow over e1.a1_2 for the State in primary, wraps it in
            // l9.i_2 and collects it with e1.b1_2 for the Animatable and the scope. The body
            // completes only when that collection returns, and a resume into state 1 then returns
            // unit.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val scope = subject as rj.u_2?
                    val owner = primary as State<*>?
                    val flow: l9.i_2 = l9.i_2(snapshotFlow(e1.a1_2(owner, 1)))
                    val target = captured as Animatable<*, *>?
                    val collector = e1.b1_2(target, scope)
                    label = 1
                    if (flow.d(collector, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 6 awaits the deferred in subject and only then sets the drawable from secondary
            // on the ImageViewTarget in primary. The drawable is therefore never set before the
            // await finishes.
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val deferred = subject as rj.l
                    label = 1
                    if (suspend { (deferred as rj.m).await() }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                (primary as com.bumptech.glide.request.target.ImageViewTarget<*>).setDrawable(captured as Drawable?)
                return unit
            }
            // Kind 7 keeps the MutableState in the owner's m_2 true while the block runs. It sets
            // it false when the block returns and also when the block throws, both at the first
            // step and at resume. While the block is suspended the flag stays true.
            7 -> {
                val pressed = (primary as f0.l).m_2 as MutableState<Boolean>
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        i9.w_2.C(result)
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                } else {
                    i9.w_2.C(result)
                    val scope = subject as ScrollScope?
                    pressed.value = true
                    try {
                        val block = captured as gj.e_2
                        label = 1
                        if (block.l(scope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                }
                pressed.value = false
                return unit
            }
            // Kind 8 builds a kind 7 task from the owner and block, with no completion. It passes
            // that task to b0.e1_2 along with the priority, the owner's MutatorMutex and its
            // pointer field, and runs the result through rj.v_2.i. When the kind 7 task is
            // invoked, its p copies owner and block and takes the ScrollScope it receives as
            // subject.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val owner = subject as f0.l
                    val gesture = owner.l as MutatorMutex
                    val pointer = owner.k as f0.k_2?
                    val detector = primary as MutatePriority?
                    val block = captured as gj.e_2?
                    val press = SuspendTask(7, owner, block, null)
                    label = 1
                    if (rj.v_2.i(b0.e1_2(detector, gesture, press, pointer, null), this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 9 wraps the scope and target in a GestureBlock with kind 27 and hands it to the
            // detector's l. A resume into state 1 only checks the result.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val scope = subject as f0.r1_2?
                    val detector = primary as f0.f0_2
                    val target = captured as f0.t1_2?
                    val block = GestureBlock(27, scope, target)
                    label = 1
                    if (detector.l(block, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val scope = subject as ScrollScope?
                    val target = primary as f0.t1_2
                    // The target's k field is set to the current scope before the block runs. Code
                    // reached from the block through the target therefore sees this scope and not
                    // an older one.
                    target.k = scope
                    val block = captured as gj.e_2
                    val inner: f0.r1_2 = target.l
                    label = 1
                    if (block.l(inner, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 11 turns the pointer change's packed position back into an Offset. It then
            // calls the block with the target and that offset. The change itself is not passed on.
            11 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val block = subject as xi.i_2
                    val target = primary as f0.x0_2?
                    val position = (captured as PointerInputChange).position.packedValue
                    val offset = Offset(position)
                    label = 1
                    if ((block as gj.f_2).f(target, offset, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 12 waits for the job in primary to finish under label 1. Only then does it run
            // the block with the scope under label 2. subject holds the scope across the join and
            // is cleared before the block runs.
            12 -> {
                val state = label
                val scope: rj.u_2?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        i9.w_2.C(result)
                        return unit
                    }
                    scope = subject as rj.u_2?
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    scope = subject as rj.u_2?
                    val job = primary as rj.y0_2
                    subject = scope
                    label = 1
                    if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                val block = captured as xi.i_2
                subject = null
                label = 2
                if ((block as gj.e_2).l(scope, this) != suspended) {
                    return unit
                }
                return suspended
            }
            // Kind 13 emits the set of table names to database.h. It then tells every local
            // observer about those tables. A resume into state 1 skips the emit and goes straight
            // to notifying.
            13 -> {
                val database = captured as f8.m
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val names = primary as Array<String>
                    val tables = ri.k_2.M0(Arrays.copyOf(names, names.size))
                    val invalidations = database.h
                    // subject keeps the table set across the emit, because the loop below reads it
                    // from there on both paths.
                    subject = tables
                    label = 1
                    if (suspend { invalidations.emit(tables) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                val tracker: f8.i_2 = database.b
                val lock: ReentrantLock = tracker.e
                // The observer values are read through ri.l.q1 while the tracker's lock is held.
                // The observers are called only after the lock is released, so none of them runs
                // under it.
                lock.lock()
                val entries = try {
                    ri.l.q1(tracker.d.values)
                } finally {
                    lock.unlock()
                }
                // Each local observer hears of those of its tables that were invalidated.
                for (entry in entries) {
                    val wrapper = entry as f8.r_2
                    if (!f8.RoomAccessJava.isRemote(wrapper.a)) wrapper.b(subject as Set<String>)
                }
                return unit
            }
            // Kind 14 sends AccountSetUpdate with 1 and the given set through the fragment's
            // account manager. Unlike kind 4 it clears nothing and has no counter to bump. A null
            // account throws at the !!.
            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val manager: AccountManager = (subject as PreferencesFragment).accountManager
                    val account = primary as AccountEntity?
                    val kinds = captured as Set<*>?
                    val update = AccountSetUpdate(1, kinds)
                    label = 1
                    if (suspend { manager.send(account!!, update) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 15 collects the source's interactions into a j2_2 collector that shares a new
            // list, the scope and the target. It returns the suspended marker without looking at
            // what collect returned, so the body ends only when something resumes it into state 1.
            15 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                    return unit
                }
                i9.w_2.C(result)
                val scope = subject as rj.u_2?
                val collected = ArrayList<Any?>()
                val interactions: uj.g_2 = (primary as MutableInteractionSource).interactions
                val target = captured as g1.n2_2?
                val collector = j2_2(collected, scope, target, 0)
                label = 1
                suspend { interactions.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return suspended
            }
            // Kind 16 asks the source in secondary for a value through its a method. It stores
            // that value in the i field of the holder from primary, which subject keeps across the
            // suspension.
            16 -> {
                val state = label
                val ref: hj.v_2
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = subject as hj.v_2
                    i9.w_2.C(result)
                    value = result
                } else {
                    i9.w_2.C(result)
                    ref = primary as hj.v_2
                    val source = captured as h8.k_2
                    subject = ref
                    label = 1
                    value = source.a(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                ref.i = value
                return unit
            }
            // Kind 17 runs the block with the scope and completes the deferred with its outcome. A
            // throw, at the first call or on resume, is wrapped by qi.h. When qi.i_2.a returns
            // non-null for the outcome, that value completes the deferred exceptionally, and
            // otherwise the outcome is passed to complete.
            17 -> {
                val state = label
                val deferred: rj.l
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = subject as rj.l
                    outcome = try {
                        i9.w_2.C(result)
                        result
                    } catch (e: Throwable) {
                        qi.h(e)
                    }
                } else {
                    i9.w_2.C(result)
                    val scope = subject as rj.u_2?
                    deferred = primary as rj.m
                    val block = captured as xi.i_2
                    outcome = try {
                        subject = deferred
                        label = 1
                        val value = (block as gj.e_2).l(scope, this)
                        if (value == suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        qi.h(e)
                    }
                }
                val error = qi.i_2.a(outcome)
                val job = deferred as rj.m
                if (error == null) {
                    job.complete(outcome)
                } else {
                    job.completeExceptionally(error as Throwable)
                }
                return unit
            }
            // Kind 18 runs the block and reports its end to the future's completer. A value goes
            // to set. A java.util.concurrent.CancellationException, the type Kotlin uses for
            // cancellation on the JVM, goes to setCancelled. Any other Throwable goes to
            // setException.
            18 -> {
                val completer = captured as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                val state = label
                var scope: rj.u_2? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    i9.w_2.C(result)
                    scope = subject as rj.u_2?
                }
                try {
                    val value: Any?
                    if (state != 0) {
                        i9.w_2.C(result)
                        value = result
                    } else {
                        val block = primary as xi.i_2
                        label = 1
                        value = (block as gj.e_2).l(scope, this)
                        if (value == suspended) {
                            return suspended
                        }
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    // Any other failure, from the block or from the resumed result, is handed to
                    // the completer.
                    completer.setException(e)
                }
                return unit
            }
            // Kind 19 prepares the request and returns what i9.h0_2.a produces for the request's
            // future. A resume into state 2 returns its result unchanged.
            19 -> {
                val request = primary as h9.s_2
                val worker = subject as i9.g0_2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        i9.w_2.C(result)
                        return result
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val context: Context = worker.b
                    val spec: p9.m = worker.a
                    val foreground = captured as q9.n_2?
                    val taskExecutor: r9.a_2 = worker.d
                    // label is set to 1 even when no call follows. A run that skips the c1_2 step
                    // therefore goes straight on with nothing left to resume.
                    label = 1
                    var outcome: Any = unit
                    // The c1_2 step runs only when spec.q is true and the device is below API 31,
                    // on a context made from the task executor's d. For example, API 30 with q
                    // true runs it, while API 33 or q false skips it.
                    if (spec.q && Build.VERSION.SDK_INT < 31) {
                        val done = rj.v_2.H(rj.v_2.m(taskExecutor.d), c1_2(request, spec, foreground, context, null, 10), this)
                        if (done == suspended) {
                            outcome = done
                        }
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                h9.t.c()
                val future: com.google.common.util.concurrent.ListenableFuture<*> = request.b()
                label = 2
                return i9.h0_2.a(future, request, this)
            }
            // Kind 20 collects the view model's uiState with a j2_2 collector holding both page
            // states and the fragment. It returns the suspended marker without looking at what
            // collect returned, and a resume into state 1 returns unit.
            20 -> {
                val fragment = subject as PageFragment
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                    return unit
                }
                i9.w_2.C(result)
                val states: uj.n1_2 = fragment.getViewModel().uiState
                val current = primary as PageState?
                val other = captured as PageState?
                val collector = j2_2(current, fragment, other, 2)
                label = 1
                suspend { states.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return suspended
            }
            // Kind 21 runs AccountActivation in the account manager's database under label 1.
            // After that it opens the account's main screen with the redirect URL as the
            // "redirectUrl" extra, then finishes this activity. The activity starts the intent and
            // finishes only after the activation has returned.
            21 -> {
                val account = primary as AccountEntity
                val activity = subject as RedirectActivity
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                } else {
                    i9.w_2.C(result)
                    val manager: AccountManager = activity.accountManager
                    val accountId = account.id
                    label = 1
                    if (c6.i_2.r0(manager.database, AccountActivation(accountId, manager, null), this) == suspended) {
                        return suspended
                    }
                }
                val accountId = account.id
                val redirectUrl = captured as String?
                val intent: Intent = MainIntents.accountIntent(activity, accountId)
                intent.putExtra("redirectUrl", redirectUrl)
                activity.startActivity(intent)
                activity.finish()
                return unit
            }
            // Kind 22 loads text through LoadTextTask with 2 on yj.c_2.k and writes it into the
            // holder. The holder is kept in subject across the suspension. A result that is not a
            // String or null makes the cast throw before anything is written.
            22 -> {
                val state = label
                val holder: MutableState<Any?>
                val text: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = subject as MutableState<Any?>
                    i9.w_2.C(result)
                    text = result
                } else {
                    i9.w_2.C(result)
                    holder = captured as MutableState<Any?>
                    val activity = primary as LicenseActivity?
                    subject = holder
                    label = 1
                    text = rj.v_2.H(yj.c_2.k, LoadTextTask(2, activity, null), this)
                    if (text == suspended) {
                        return suspended
                    }
                }
                holder.value = text as String?
                return unit
            }
            // Kind 23 fetches the hashtag with the tag from primary, which must be non-null. If
            // the response's a() is not null the menu is left as it is. Otherwise the hashtag
            // toolbar menu is inflated and the follow, unfollow, mute and unmute items are stored
            // on the activity and given click handlers 0 to 3.
            23 -> {
                val activity = subject as StatusListActivity
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                    response = result
                } else {
                    i9.w_2.C(result)
                    val api = activity.networkApi
                    val tag = primary as String?
                    label = 1
                    response = suspend { api.getHashtag(tag!!) }.startCoroutineUninterceptedOrReturn(this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                val outcome = response as t9.c_2<*>
                val menu = captured as Menu
                if (outcome.a() == null) {
                    val hashTag = outcome.i as HashTag
                    activity.menuInflater.inflate(R.menu.view_hashtag_toolbar, menu)
                    activity.followMenuItem = menu.findItem(R.id.action_follow_hashtag)
                    activity.unfollowMenuItem = menu.findItem(R.id.action_unfollow_hashtag)
                    activity.muteMenuItem = menu.findItem(R.id.action_mute_hashtag)
                    activity.unmuteMenuItem = menu.findItem(R.id.action_unmute_hashtag)
                    // following is compared with both true and false, so a null value leaves both
                    // follow and unfollow hidden.
                    activity.followMenuItem?.isVisible = hashTag.following == false
                    activity.unfollowMenuItem?.isVisible = hashTag.following == true
                    activity.followMenuItem?.setOnMenuItemClickListener(HashtagMenuClick(activity, 0))
                    activity.unfollowMenuItem?.setOnMenuItemClickListener(HashtagMenuClick(activity, 1))
                    activity.muteMenuItem?.setOnMenuItemClickListener(HashtagMenuClick(activity, 2))
                    activity.unmuteMenuItem?.setOnMenuItemClickListener(HashtagMenuClick(activity, 3))
                    val tag = activity.hashtag
                    if (tag != null) {
                        val hashtagText = "#$tag"
                        // While the mute state is unknown, mute is shown but disabled and unmute
                        // is hidden. A HashtagTask launched on the activity's lifecycle scope with
                        // the "#"-prefixed tag runs after that.
                        activity.muteMenuItem?.isVisible = true
                        activity.muteMenuItem?.isEnabled = false
                        activity.unmuteMenuItem?.isVisible = false
                        rj.v_2.w(androidx.lifecycle.q0_2.e(activity), null, 0, HashtagTask(activity, hashtagText, null, 2), 3)
                    }
                }
                return unit
            }
            // Kind 24 unmutes the activity's hashtag. With no filter it returns at once. States 1
            // and 2 resume after the filter update or delete, while state 3 resumes after the
            // event dispatch and only shows the success message.
            24 -> {
                var activity = captured as StatusListActivity
                val state = label
                val tag: String?
                val outcome: t9.c_2<*>?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            activity = primary as StatusListActivity
                            tag = subject as String?
                            i9.w_2.C(result)
                            activity.filter = null
                            od.m.i(null, activity.binding.contentView,
                                    activity.getString(R.string.unmuting_hashtag_success_format, tag), -1).l()
                            return unit
                        }
                        tag = subject as String?
                        i9.w_2.C(result)
                        outcome = result as t9.c_2<*>?
                    } else {
                        tag = subject as String?
                        i9.w_2.C(result)
                        outcome = result as t9.c_2<*>?
                    }
                } else {
                    i9.w_2.C(result)
                    tag = activity.hashtag
                    val filter: Filter? = activity.filter
                    if (filter == null) {
                        outcome = null
                    } else {
                        val contexts = filter.context
                        // A filter with one context, or none, is deleted under label 2. Otherwise
                        // it is updated under label 1 with every context except HOME. For example,
                        // HOME plus PUBLIC becomes an update that keeps only PUBLIC, and HOME
                        // alone is a delete.
                        if (contexts.size <= 1) {
                            val api = activity.networkApi
                            subject = tag
                            label = 2
                            val response = suspend { api.deleteFilter(filter.id) }.startCoroutineUninterceptedOrReturn(this)
                            if (response == suspended) {
                                return suspended
                            }
                            outcome = response as t9.c_2<*>?
                        } else {
                            val api = activity.networkApi
                            val remaining = ArrayList<Any?>()
                            for (context in contexts) {
                                if (context as FilterContext? == FilterContext.HOME) {
                                    continue
                                }
                                remaining.add(context)
                            }
                            // The tag is kept in subject across the call, so that the error and
                            // success messages still have it after a resume.
                            subject = tag
                            label = 1
                            val response = suspend { api.updateFilter(filter.id, null, remaining as List<FilterContext>, null, null) }.startCoroutineUninterceptedOrReturn(this)
                            if (response == suspended) {
                                return suspended
                            }
                            outcome = response as t9.c_2<*>?
                        }
                    }
                }
                if (outcome == null) {
                    return unit
                }
                // A response whose a() is not null shows the unmute error message and logs it. It
                // then returns without touching the mute state or the filter.
                val error = outcome.a()
                if (error != null) {
                    od.m.i(null, activity.binding.contentView,
                            activity.getString(R.string.error_unmuting_hashtag_format, tag), -1).l()
                    Log.e("StatusListActivity", "Failed to unmute #$tag", error)
                    return unit
                }
                StatusListActivity.updateTagMuteState(activity, false)
                val hub: EventHub = activity.eventHub
                val kinds = Collections.singletonList(FilterContext.HOME)
                val event = FilterChangedEvent(kinds)
                subject = tag
                // The activity is stored in primary before the dispatch because state 3 reads it
                // from there. captured is only set up at the start of each step.
                primary = activity
                label = 3
                if (suspend { hub.dispatch(event) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
                // The filter is cleared and the success message shown only after the
                // FilterChangedEvent for HOME has been dispatched.
                activity.filter = null
                od.m.i(null, activity.binding.contentView, activity.getString(R.string.unmuting_hashtag_success_format, tag),
                        -1).l()
                return unit
            }
            // Kind 25 asks the entry source for a page with a null first argument, the key and one
            // less than the params' loadSize. For example, a loadSize of 20 requests 19. It
            // returns loadPage's value, or its result on resume.
            25 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                    return result
                }
                i9.w_2.C(result)
                val source = subject as EntrySource
                val key = primary as String?
                val size = (captured as b2_2 as z7.a2_2).loadSize - 1
                label = 1
                return source.loadPage(null, key, size, this)
            }
            26 -> return registerEndpoint(result)
            27 -> return runComposeTask(result)
            28 -> return collectState(result)
            else -> {
                // The last branch runs a PageTransaction with 16, the pager and the params through
                // the transactor's c with DEFERRED. It returns that call's value, and a resume
                // into state 1 returns its result as it is.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i9.w_2.C(result)
                    return result
                }
                i9.w_2.C(result)
                val transactor = subject as f8.h0_2
                val pager = primary as k8.d_2?
                val params = captured as b2_2?
                val block = PageTransaction(16, pager, params, null)
                label = 1
                return transactor.c(f8.g0_2.DEFERRED, block, this)
            }
        }
    }

    /**
     * Fixes kind 24 and keeps only the activity, in secondary. primary starts null until the body
     * stores the activity before its last suspension.
     */
    constructor(activity: StatusListActivity?, completion: vi.c_2?) : super(2, completion) {
        kind = 24
        secondary = activity
    }

    /**
     * Fixes kind 18, with the block in primary and the completer in secondary.
     */
    constructor(block: gj.e_2?, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>?, completion: vi.c_2?) : super(2, completion) {
        kind = 18
        primary = block as xi.i_2?
        secondary = completer
    }

    /**
     * Fixes kind 11, with the block in subject, the target in primary and the pointer change in
     * secondary.
     */
    constructor(block: gj.f_2?, target: f0.x0_2?, position: PointerInputChange?, completion: vi.c_2?) : super(2, completion) {
        kind = 11
        subject = block as xi.i_2?
        primary = target
        secondary = position
    }

    /**
     * Takes every captured value and the kind. p uses it for the kinds that carry this.subject
     * into the copy.
     */
    constructor(subject: Any?, primary: Any?, secondary: Any?, completion: vi.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes kind 17, with the deferred to complete in primary and the block in secondary. The
     * parameter type rj.m selects it over the rj.y0_2 overload.
     */
    constructor(deferred: rj.m?, block: gj.e_2?, completion: vi.c_2?) : super(2, completion) {
        kind = 17
        primary = deferred
        secondary = block as xi.i_2?
    }

    /**
     * Fixes kind 12, with the job to wait for in primary and the block to run afterward in
     * secondary.
     */
    constructor(job: rj.y0_2?, block: gj.e_2?, completion: vi.c_2?) : super(2, completion) {
        kind = 12
        primary = job
        secondary = block as xi.i_2?
    }
}
