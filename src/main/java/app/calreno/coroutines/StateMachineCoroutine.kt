/*
 * Multiplexes five suspend bodies in one class, chosen by caseIndex. Cases 0 and 1 run a request
 * through g_2 helpers, and case 1 may store the result in a cache. Case 2 reruns a block whenever
 * objects it read appear in a change set, and emits each new distinct value. Case 3 emits the
 * global animator duration scale each time a content URI changes. The remaining case loads a
 * thread into a ThreadViewModel state flow, from the database and the network. invoke() builds a
 * fresh instance through create() and starts it, and invokeSuspend resumes at label after
 * restoring locals that were spilled into owner, input, value and state1..state3 before each
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.calreno.coroutines

import app.core.n0_2
import app.core.x0_2
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Status
import com.fenbevex.calreno.entity.StatusContext
import db.GetStatusQuery
import app.database.AccountViewModel as TimelineDaoImpl
import dbentity.StatusWithAccount
import events.StatusEvent
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import app.dispatch2.n_2
import app.dispatch2.p_2
import app.jobs.StatusMappingKt.toStatus
import messages.ErrorMessage
import filters.FilterContext as FilterKind
import rj.u_2
import rj.y_2
import tj.k_2
import app.bits.l
import v9.r_2
import app.viewdata.StatusExtra as QuoteViewData
import app.viewdata.StatusItem as StatusViewData
import viewthread.ThreadErrorState
import viewthread.ThreadLoadTask
import viewthread.ThreadSuccessState
import viewthread.ThreadUiState
import viewthread.ThreadViewModel
import androidx.collection.MutableScatterSet as g0_2

/**
 * caseIndex picks the body for both create and invokeSuspend. captured is the one argument every
 * case keeps: options for cases 0 and 1, a block for case 2, a Context for case 3 and the
 * ThreadViewModel for the last case.
 */
public class StateMachineCoroutine(
    @JvmField public val caseIndex: Int,
    @JvmField public val captured: Any?,
    completion: Continuation<Any?>?,
) : xi.i_2Java(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the active case, with 0 meaning not started. Each body sets it before a
     * call that may return COROUTINE_SUSPENDED, so the next invokeSuspend takes the matching
     * branch.
     */
    @JvmField public var label: Int = 0

    /**
     * Spill slot: g_2 in cases 0 and 1, the read set in case 2, the channel iterator in case 3 and
     * the deferred in the last case.
     */
    @JvmField public var owner: Any? = null

    /**
     * Spill slot: the request in cases 0 and 1, the collector in case 2, the channel in case 3,
     * and the view model while the last case waits at label 6.
     */
    @JvmField public var input: Any? = null

    /**
     * Spill slot: the data in cases 0 and 1, the last emitted value in case 2, the collector in
     * case 3, and the scope at the start of the last case.
     */
    @JvmField public var value: Any? = null

    /**
     * Spill slot: ObjectRef or listener in cases 0 and 1, the read observer in case 2, the
     * resolver in case 3 and threadRef in the last case.
     */
    @JvmField public var state1: Any? = null

    /**
     * Spill slot: ObjectRef or cache key in cases 0 and 1, the applied-changes channel in case 2,
     * the Uri in case 3 and the target ref in the last case.
     */
    @JvmField public var state2: Any? = null

    /**
     * Spill slot: listener ref or chain info in cases 0 and 1, the observer handle in case 2, the
     * content observer in case 3 and the cached row in the last case.
     */
    @JvmField public var state3: Any? = null

    /**
     * Case 3 constructor. The Context becomes captured, and the collector is not known yet: create
     * stores its p1 into value.
     */
    public constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: e5.a_2,
        channel: tj.d_2,
        context: Context,
        completion: Continuation<Any?>?,
    ) : this(3, context, completion) {
        // Case 3 reads these fields on every resume, so they must stay set for the whole life of
        // the instance.
        state1 = resolver
        state2 = uri
        state3 = observer
        input = channel
    }

    /**
     * Case 0 constructor. The refs themselves are stored, not their elements, so invokeSuspend
     * reads whatever each ref holds when it runs.
     */
    public constructor(
        owner: g_2,
        firstRef: Ref.ObjectRef<Any?>,
        secondRef: Ref.ObjectRef<Any?>,
        request: la.g_2,
        data: Any?,
        listenerRef: Ref.ObjectRef<Any?>,
        options: v9.f_2,
        completion: Continuation<Any?>?,
    ) : this(0, options, completion) {
        // create copies these fields into a new instance, so each invoke starts from the same
        // inputs.
        this.owner = owner
        state1 = firstRef
        state2 = secondRef
        input = request
        value = data
        state3 = listenerRef
    }

    /**
     * Case 1 constructor. cacheKey and chainInfo may be null, and a null cacheKey turns off the
     * cache store after the request runs.
     */
    public constructor(
        owner: g_2,
        request: la.g_2,
        data: Any?,
        listener: n_2,
        options: v9.f_2,
        cacheKey: ga.a_2?,
        chainInfo: j_2?,
        completion: Continuation<Any?>?,
    ) : this(1, options, completion) {
        // Stored so the post-request steps in case 1 can reach owner, the request and the cache
        // key again after a resume.
        this.owner = owner
        input = request
        value = data
        state1 = listener
        state2 = cacheKey
        state3 = chainInfo
    }

    /**
     * Each branch makes a fresh instance and starts it with Result.success(Unit), so label begins
     * at 0. The else branch serves the last case. Case 2's body has no normal exit from its loop,
     * so it only ever suspends or throws.
     */
    override public operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // The casts fix the receiver type per case: u_2 for cases 0, 1 and the last case, uj.h
            // for cases 2 and 3.
            0 -> (create(p1 as u_2, p2 as Continuation<*>) as StateMachineCoroutine).invokeSuspend(Result.success(Unit))

            1 -> (create(p1 as u_2, p2 as Continuation<*>) as StateMachineCoroutine).invokeSuspend(Result.success(Unit))

            2 -> {
                (create(p1 as uj.h, p2 as Continuation<*>) as StateMachineCoroutine).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            3 -> (create(p1 as uj.h, p2 as Continuation<*>) as StateMachineCoroutine).invokeSuspend(Result.success(Unit))

            else -> (create(p1 as u_2, p2 as Continuation<*>) as StateMachineCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds the per-call instance. For cases 0 and 1 it copies all stored fields and ignores p1.
     * For the others, p1 is the receiver and goes into input (case 2) or value (cases 3 and 4).
     */
    override public fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        // This cast only changes the static type so the secondary constructors accept completion.
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 ->
                StateMachineCoroutine(
                    owner as g_2,
                    state1 as Ref.ObjectRef<Any?>,
                    state2 as Ref.ObjectRef<Any?>,
                    input as la.g_2,
                    value,
                    state3 as Ref.ObjectRef<Any?>,
                    captured as v9.f_2,
                    continuation,
                )

            1 ->
                StateMachineCoroutine(
                    owner as g_2,
                    input as la.g_2,
                    value,
                    state1 as n_2,
                    captured as v9.f_2,
                    state2 as ga.a_2?,
                    state3 as j_2?,
                    continuation,
                )

            // Only caseIndex and captured are copied, because case 2 builds all its other state at
            // label 0.
            2 ->
                (StateMachineCoroutine(2, captured, continuation)).apply { this.input = p1 }

            // The resolver, Uri, observer and channel are copied from this instance, and p1
            // becomes the collector the body reads from value.
            3 ->
                (
                    StateMachineCoroutine(
                        state1 as ContentResolver,
                        state2 as Uri,
                        state3 as e5.a_2,
                        input as tj.d_2,
                        captured as Context,
                        continuation,
                    )
                    ).apply { this.value = p1 }

            else -> (StateMachineCoroutine(4, captured, continuation)).apply { this.value = p1 }
        } as Continuation<Unit>
    }

    /**
     * One entry point for both the first run and every resume. Each case first checks label,
     * rethrows a failed result through getOrThrow, restores spilled locals, then continues from
     * its suspension point.
     */
    override public fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Holding the marker locally lets the later comparison detect suspension by
                // identity.
                val suspended: Any? = COROUTINE_SUSPENDED
                // Label 1 means g_2.a already suspended once, so its resumed result is returned
                // unchanged.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val target = owner as g_2
                // The refs are dereferenced only now, so values written into them after
                // construction are the ones passed on. Any of the three elements may be null.
                val firstRefValue = (state1 as Ref.ObjectRef<*>).element as aa.i_2?
                val secondRefValue = (state2 as Ref.ObjectRef<*>).element as v9.d_2?
                val request = input as la.g_2
                val data = value
                val listener = (state3 as Ref.ObjectRef<*>).element as n_2?
                val options = captured as v9.f_2
                // Set before the call so a resume after suspension returns the result at the label
                // 1 check.
                label = 1
                val outcome: Any? = g_2.a(target, firstRefValue, secondRefValue, request, data, listener, options, this)
                return if (outcome == suspended) suspended else outcome
            }
            // Runs g_2.b, then registers component callbacks if needed, optionally caches the
            // result and wraps everything in a p_2.
            1 -> {
                val suspended: Any? = COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // On resume the value from g_2.b arrives here, and control joins the same
                    // post-processing as the direct path.
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = owner as g_2
                    val request = input as la.g_2
                    val data = value
                    val listener = state1 as n_2
                    val options = captured as v9.f_2
                    label = 1
                    val executed: Any? = g_2.b(target, request, data, listener, options, this)
                    if (executed == suspended) return suspended
                    outcome = executed
                }
                // Both the direct and the resumed path reach this point with the same a_2 value.
                val executeResult = outcome as a_2
                val callbacks = (owner as g_2).b
                // Guarded by the callbacks object so concurrent completions see a consistent e. If
                // the weak reference still holds a loader and no context is recorded yet, the
                // application context is stored and callbacks are registered with it once. If the
                // loader was collected, callbacks.k() runs instead.
                synchronized(callbacks) {
                    val loader = (callbacks.b as WeakReference<*>).get() as r_2?
                    if (loader != null) {
                        // Because e is set before registration, later completions skip this block
                        // and never register the same callbacks twice.
                        if (callbacks.e as Context? == null) {
                            val applicationContext: Context = loader.a_3.a
                            callbacks.e = applicationContext
                            applicationContext.registerComponentCallbacks(callbacks.d as d2.d_2)
                        }
                    } else {
                        callbacks.k()
                    }
                }
                val cacheService = (owner as g_2).d
                val cacheKey = state2 as ga.a_2?
                val request = input as la.g_2
                var cached = false
                // The result is stored only when all three hold: a non-null key, the bit with
                // value 2 set in request.i, and executeResult.a.d() true. For example, i = 3
                // passes the mask test and i = 1 fails it.
                if (cacheKey != null && (request.i and 2) != 0 && executeResult.a.d()) {
                    val cache = (cacheService.i as r_2).c()
                    if (cache != null) {
                        // LinkedHashMap keeps insertion order. The disk key entry is added only
                        // when executeResult.d is non-null, so the map holds one or two entries.
                        val extras: MutableMap<String, Any> = LinkedHashMap()
                        extras["coil#is_sampled"] = executeResult.b
                        val diskCacheKey: String? = executeResult.d
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = executeResult.a
                        val frozenExtras = n2.c_2.J(extras)
                        // The size check and the store happen under cache.c, so the stored size
                        // matches the image at insertion time.
                        synchronized(cache.c) {
                            val size: Long = image.a()
                            // A negative size throws IllegalStateException out of invokeSuspend.
                            // No p_2 is returned then, and cached stays false.
                            if (size < 0L) {
                                val message = "Image size must be non-negative: $size"
                                throw IllegalStateException(message)
                            }
                            cache.a.a(cacheKey, image, frozenExtras, size)
                            cached = true
                        }
                    }
                }
                // The cache key is passed on only when the store succeeded. The last argument is
                // true only when chainInfo is non-null and its a is true.
                return p_2(
                    executeResult.a,
                    input as la.g_2,
                    executeResult.c,
                    if (!cached) null else state2 as ga.a_2?,
                    executeResult.d,
                    executeResult.b,
                    (state3 as j_2?)?.a == true
                )
            }
            // Observes a block: it runs the block once and emits the value, then waits for change
            // sets. The block reruns only when a change set shares an object with the reads
            // recorded in readSet, and a value is emitted only if it differs from the last one.
            2 -> {
                val suspended: Any? = COROUTINE_SUSPENDED
                val collector: uj.h
                val readSet: g0_2<Any?>
                val readObserver: Function1<Any?, Unit>
                val appliedChanges: tj.t
                val observerHandle: le.a_2
                var lastValue: Any?
                var changes: Any? = null
                var awaitingChanges: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = input as uj.h
                        // readSet is given to readObserver when that observer is built. Later it
                        // is scanned against incoming change sets and cleared before each rerun.
                        readSet = g0_2()
                        readObserver = n0_2(28, readSet)
                        // The channel is created with Int.MAX_VALUE as its first argument.
                        // applyObserver wraps it, and this loop reads change sets from it.
                        appliedChanges = n2.c_2.a(Int.MAX_VALUE, 0, 6)
                        val applyObserver = x0_2(10, appliedChanges)
                        l.f(l.a)
                        // applyObserver is appended to l.h under the l.c lock. observerHandle
                        // wraps the same observer, and observerHandle.l() runs on every exception
                        // that leaves this case.
                        synchronized(l.c) {
                            l.h = l.h + applyObserver
                        }
                        observerHandle = le.a_2(14, applyObserver)
                        lastValue = try {
                            // The block runs between snapshot.j() and u1.f_2.q(previous). Both
                            // calls sit in nested finally blocks, so q and snapshot.c() still run
                            // when the block throws.
                            val snapshot = l.k().u(readObserver)
                            val block = captured as Function0<*>
                            val firstValue = try {
                                val previous = snapshot.j()
                                try {
                                    block.invoke()
                                } finally {
                                    u1.f_2.q(previous)
                                }
                            } finally {
                                snapshot.c()
                            }
                            // Every local is spilled before the emit, so the label 1 branch can
                            // rebuild them after a suspension.
                            input = collector
                            owner = readSet
                            state1 = readObserver
                            state2 = appliedChanges
                            state3 = observerHandle
                            value = firstValue
                            label = 1
                            // The first result is always emitted, even null, before any change is
                            // awaited.
                            if (suspend { collector.emit(firstValue) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                            firstValue
                        } catch (e: Throwable) {
                            observerHandle.l()
                            throw e
                        }
                        // After the first emit the loop must wait for a change set before doing
                        // anything else.
                        awaitingChanges = true
                    }
                    // Labels 1 and 3 resume after an emit, and their result is ignored. Label 2
                    // resumes after receive, and its result is the change set to scan.
                    1, 2, 3 -> {
                        lastValue = value
                        observerHandle = state3 as le.a_2
                        appliedChanges = state2 as tj.h
                        readObserver = state1 as Function1<Any?, Unit>
                        readSet = owner as g0_2<Any?>
                        collector = input as uj.h
                        // A failed resume, such as an exception from emit or receive, removes the
                        // observer before it propagates.
                        try {
                            changes = result.getOrThrow()
                        } catch (e: Throwable) {
                            observerHandle.l()
                            throw e
                        }
                        // label 2 resumes with a received change set to process
                        awaitingChanges = label != 2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The whole loop shares one handler, so any exception in scanning, the block or
                // emit also runs observerHandle.l().
                try {
                    while (true) {
                        if (awaitingChanges) {
                            input = collector
                            owner = readSet
                            state1 = readObserver
                            state2 = appliedChanges
                            state3 = observerHandle
                            value = lastValue
                            label = 2
                            // Suspends until a change set arrives. The spilled state lets label 2
                            // continue at the scan with that set.
                            changes = suspend { appliedChanges.receive() }.startCoroutineUninterceptedOrReturn(this)
                            if (changes == suspended) return suspended
                        }
                        // Starts with the received set, then takes more sets from the channel
                        // without suspending.
                        var changedSet = changes as Set<Any?>
                        var found = false
                        // Drains every queued change set. Once one matches, the others are still
                        // pulled by tryReceive but not scanned. For example, with three queued
                        // sets where the first matches, the other two are consumed and dropped.
                        // The loop ends when tryReceive returns nothing.
                        while (true) {
                            if (!found) {
                                // scan the read set's occupied slots for an object in the changed set
                                val elements = readSet.elements
                                // Each metadata Long packs eight one-byte slot tags, and slot k of
                                // word i maps to elements[i * 8 + k]. Because lastIndex is size -
                                // 2, the final Long is never scanned.
                                val metadata = readSet.metadata
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var index = 0
                                    scan@ while (true) {
                                        var slots = metadata[index]
                                        // For each byte, the masked value keeps bit 7 when the
                                        // byte's bit 7 is 1 and its bit 0 is 0. A word where all
                                        // eight bytes meet this equals the mask and is skipped
                                        // whole, for example a word of eight 0x80 bytes.
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // The expression gives 1 only when index >= lastIndex.
                                            // So earlier words scan 8 slots and the last scanned
                                            // word scans 7. For example, with lastIndex 3, words 0
                                            // to 2 give 8 and word 3 gives 7.
                                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                // A slot is tested only when its tag byte is below
                                                // 128. Only then is its element looked up in the
                                                // change set.
                                                if ((slots and 0xffL) < 128L &&
                                                    changedSet.contains(elements[(index shl 3) + slot])
                                                ) {
                                                    found = true
                                                    break@scan
                                                }
                                                // The shift brings the next slot's tag byte into the
                                                // low eight bits.
                                                slots = slots shr 8
                                            }
                                            // A count of 7 happens only on the last word, so the
                                            // scan ends there.
                                            if (count != 8) break
                                        }
                                        if (index == lastIndex) break
                                        index++
                                    }
                                }
                            }
                            changedSet = (appliedChanges.tryReceive().getOrNull() as Set<Any?>?) ?: break
                        }
                        // No object this block read has changed, so it goes back to waiting
                        // without rerunning the block.
                        if (!found) {
                            awaitingChanges = true
                            continue
                        }
                        // Cleared before the rerun so readSet holds only objects read by the new
                        // run, and the next scans match against those.
                        readSet.clear()
                        val snapshot = l.k().u(readObserver)
                        val block = captured as Function0<*>
                        val newValue = try {
                            val previous = snapshot.j()
                            try {
                                block.invoke()
                            } finally {
                                u1.f_2.q(previous)
                            }
                        } finally {
                            snapshot.c()
                        }
                        // Uses ==, so a rerun that returns an equal value, for example the same
                        // string again, is not emitted.
                        if (newValue == lastValue) {
                            awaitingChanges = true
                            continue
                        }
                        input = collector
                        owner = readSet
                        state1 = readObserver
                        state2 = appliedChanges
                        state3 = observerHandle
                        value = newValue
                        // Label 3 resumes through the shared branch with awaitingChanges true,
                        // because label != 2.
                        label = 3
                        if (suspend { collector.emit(newValue) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        // lastValue changes only after the emit, so the next equality check
                        // compares against what collectors actually received.
                        lastValue = newValue
                        awaitingChanges = true
                    }
                } catch (e: Throwable) {
                    observerHandle.l()
                    throw e
                }
            }
            // Emits the current animator duration scale once for each element the channel
            // delivers. The content observer stays registered while the loop runs and is
            // unregistered on every exit: normal end, thrown exception or failed resume.
            3 -> {
                val observer = state3 as e5.a_2
                val resolver: ContentResolver = state1 as ContentResolver
                val suspended: Any? = COROUTINE_SUSPENDED
                val collector: uj.h
                val iterator: tj.a_2
                var hasNext: Any? = null
                var checkNext: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = value as uj.h
                        // Registered with notifyForDescendants false before the iterator is made,
                        // so a failure while making it must unregister too.
                        resolver.registerContentObserver(state2 as Uri, false, observer)
                        iterator = try {
                            (input as tj.d_2).iterator()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        checkNext = true
                    }
                    // The label 1 result is the Boolean from hasNext, which is consumed below with
                    // checkNext false.
                    1 -> {
                        iterator = owner as tj.a_2
                        collector = value as uj.h
                        try {
                            hasNext = result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        checkNext = false
                    }
                    // The label 2 result is the finished emit, so the loop goes back to asking
                    // hasNext.
                    2 -> {
                        iterator = owner as tj.a_2
                        collector = value as uj.h
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        checkNext = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Alternates two suspension points: hasNext at label 1, then next plus emit at
                // label 2. The element from next() is discarded and serves only as a trigger.
                while (true) {
                    var finished = false
                    var emitted: Any? = null
                    try {
                        if (checkNext) {
                            this.value = collector
                            owner = iterator
                            label = 1
                            hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        } else if (!(hasNext as Boolean)) {
                            finished = true
                        } else {
                            iterator.next()
                            // Read fresh on every element, with 1.0f as the fallback when the
                            // global setting is absent, so each emit reflects the current value.
                            val scale = Settings.Global.getFloat(
                                (captured as Context).contentResolver,
                                "animator_duration_scale",
                                1.0f,
                            )
                            this.value = collector
                            owner = iterator
                            label = 2
                            emitted = suspend { collector.emit(scale) }.startCoroutineUninterceptedOrReturn(this)
                        }
                    } catch (e: Throwable) {
                        resolver.unregisterContentObserver(observer)
                        throw e
                    }
                    // The channel is exhausted, so the observer is removed and the flow completes
                    // with Unit.
                    if (finished) {
                        resolver.unregisterContentObserver(observer)
                        return Unit
                    }
                    // A direct (non-suspended) result from either call lets the loop continue at
                    // once with the opposite phase.
                    if (checkNext) {
                        if (hasNext == suspended) return suspended
                        checkNext = false
                    } else {
                        if (emitted == suspended) return suspended
                        checkNext = true
                    }
                }
            }
            else -> {
                val done = Unit
                // A var because the label 6 resume restores the view model from input.
                var viewModel = captured as ThreadViewModel
                val api = viewModel.api
                val uiState = viewModel.uiState
                val statusId = viewModel.statusId
                val scope = value as u_2?
                val suspended: Any? = COROUTINE_SUSPENDED
                // The lateinit locals are assigned on every path that later reads them: target
                // only on steps 1 and 2, and threadRef on every resume except label 1, where step
                // 1 creates it.
                lateinit var deferred: y_2
                lateinit var threadRef: Ref.ObjectRef<StatusViewData>
                lateinit var target: Ref.ObjectRef<StatusViewData>
                var cached: StatusWithAccount? = null
                var loaded: Any? = null
                var viewData: StatusViewData? = null
                // 1: database row loaded, 2: status fetched, 3: status refreshed,
                // 4: post event, 5: await context, 6: context loaded, 7: publish final state
                var step: Int
                // Each label restores the locals its later steps need and maps to a step. Label 4
                // maps to step 5 because the dispatch result is ignored, and label 6 maps to step
                // 7 because the error emit has finished.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The ThreadLoadTask is created in scope before the database read. It is
                        // awaited only at step 5, after the main status has been published.
                        deferred = rj.v_2.d(3, ThreadLoadTask(viewModel, null, 1), scope, null)
                        val timelineDao = viewModel.database.timelineDao()
                        val accountId = viewModel.account.id
                        value = null
                        owner = deferred
                        label = 1
                        val daoImpl = timelineDao as TimelineDaoImpl
                        // The cached row for this account and status id is looked up through
                        // GetStatusQuery. A null result means no cached row.
                        loaded = jj.a_2.J(daoImpl.database, true, false, GetStatusQuery(accountId, statusId, daoImpl), this)
                        if (loaded == suspended) return suspended
                        step = 1
                    }
                    1 -> {
                        deferred = owner as y_2
                        loaded = result.getOrThrow()
                        step = 1
                    }
                    2 -> {
                        // At label 2, target and threadRef are the same ObjectRef, because both
                        // state slots were set from threadRef before suspending.
                        target = state2 as Ref.ObjectRef<StatusViewData>
                        threadRef = state1 as Ref.ObjectRef<StatusViewData>
                        cached = state3 as StatusWithAccount?
                        deferred = owner as y_2
                        loaded = result.getOrThrow()
                        step = 2
                    }
                    3 -> {
                        threadRef = state1 as Ref.ObjectRef<StatusViewData>
                        deferred = owner as y_2
                        loaded = result.getOrThrow()
                        step = 3
                    }
                    4 -> {
                        threadRef = state1 as Ref.ObjectRef<StatusViewData>
                        deferred = owner as y_2
                        result.getOrThrow()
                        step = 5
                    }
                    5 -> {
                        threadRef = state1 as Ref.ObjectRef<StatusViewData>
                        loaded = result.getOrThrow()
                        step = 6
                    }
                    6 -> {
                        viewModel = input as ThreadViewModel
                        threadRef = state1 as Ref.ObjectRef<StatusViewData>
                        result.getOrThrow()
                        step = 7
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A cached row is shown right away and refreshed from the network at step 3.
                // Without a row, the status is fetched at label 2 and handled in step 2.
                if (step == 1) {
                    cached = loaded as StatusWithAccount?
                    threadRef = Ref.ObjectRef()
                    if (cached != null) {
                        val quotedEntity = cached.quotedStatus
                        val statusEntity = cached.status
                        val status: Status = toStatus(statusEntity, cached.account, quotedEntity, cached.quotedAccount)
                        val expanded = statusEntity.expanded
                        val contentShowing = statusEntity.contentShowing
                        val contentCollapsed = statusEntity.contentCollapsed
                        val quote = status.quote
                        // Quote view data exists only when the status has a quote. Its inner
                        // status is set only when both the row's quoted entity and
                        // quote.quotedStatus are non-null, and its second argument is always
                        // false.
                        val quoteData: QuoteViewData? = if (quote != null) {
                            val quoteState = quote.state
                            val quotedStatus = if (quotedEntity != null) quote.quotedStatus else null
                            val quotedData = if (quotedEntity != null && quotedStatus != null) {
                                quotedStatus
                            } else {
                                null
                            }
                            QuoteViewData(quotedData, false)
                        } else {
                            null
                        }
                        // The filtered flag is true when the row's filtered list is non-empty. The
                        // eighth argument is true for this first display.
                        viewData = StatusViewData(
                            status,
                            expanded,
                            contentShowing,
                            contentCollapsed,
                            null,
                            statusEntity.filtered.isNotEmpty(),
                            null,
                            true,
                            status.id,
                            quoteData,
                        )
                        target = threadRef
                    } else {
                        // cached is null on this path, so state3 saves null and label 2 restores a
                        // null row.
                        value = null
                        owner = deferred
                        state3 = cached
                        state1 = threadRef
                        state2 = threadRef
                        label = 2
                        loaded = suspend { api.status(statusId) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded == suspended) return suspended
                        target = threadRef
                        step = 2
                    }
                }
                // A fetch error publishes ThreadErrorState and returns. The deferred context load
                // is then never awaited here.
                if (step == 2) {
                    val response = loaded as t9.c_2<*>
                    val error = response.a()
                    if (error != null) {
                        uiState.value = ThreadErrorState(error)
                        return done
                    }
                    viewData = viewModel.toViewData(response.i as Status, true)
                }
                // Publishes the main status as soon as it is known, from either the row or the
                // fetch.
                if (step == 1 || step == 2) {
                    target.element = viewData
                    // Compare-and-set loop: it retries if another writer changes uiState between
                    // the read and the write. An existing success state keeps its ancestors and
                    // descendants around the main status. Otherwise a one-item list is built with
                    // detailedIndexOf. The third argument is true here and false in the final
                    // publish.
                    while (true) {
                        val current = uiState.value
                        val state = current as ThreadUiState
                        val updated: ThreadSuccessState = if (state is ThreadSuccessState) {
                            state.copy(state.ancestors + threadRef.element + state.descendants, false, true)
                        } else {
                            ThreadSuccessState(
                                listOf(threadRef.element),
                                false,
                                true,
                                ThreadViewModel.detailedIndexOf(threadRef.element),
                            )
                        }
                        if (uiState.compareAndSet(current, updated)) break
                    }
                    // Only a row-backed display is refreshed from the network. A freshly fetched
                    // status skips straight to the event at step 4.
                    if (cached != null) {
                        value = null
                        owner = deferred
                        state3 = null
                        state1 = threadRef
                        state2 = null
                        label = 3
                        loaded = suspend { api.status(statusId) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded == suspended) return suspended
                        step = 3
                    } else {
                        step = 4
                    }
                }
                if (step == 3) {
                    val response = loaded as t9.c_2<*>
                    // Only a response where b() is true replaces the cached view data. Otherwise
                    // the row version stays in threadRef.
                    if (response.b()) {
                        threadRef.element = viewModel.toViewData(response.i as Status, true)
                    }
                    step = 4
                }
                // Dispatches a StatusEvent with the current main status, which is the refreshed
                // one when the refresh succeeded.
                if (step == 4) {
                    val eventHub = viewModel.eventHub
                    val event = StatusEvent(threadRef.element.status)
                    value = null
                    owner = deferred
                    state3 = null
                    state1 = threadRef
                    state2 = null
                    label = 4
                    if (suspend { eventHub.dispatch(event) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    step = 5
                }
                if (step == 5) {
                    value = null
                    // owner is cleared because the label 5 resume does not use the deferred again.
                    owner = null
                    state3 = null
                    state1 = threadRef
                    label = 5
                    // Waits for the ThreadLoadTask started at label 0. Its result is the response
                    // handled in step 6.
                    loaded = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded == suspended) return suspended
                    step = 6
                }
                // On success the ancestors and descendants are mapped with false, filtered, and
                // joined around the main status. For example, 2 kept ancestors and 3 kept
                // descendants give a list of 6. The state is then set directly and the function
                // returns.
                if (step == 6) {
                    val response = loaded as t9.c_2<*>
                    if (response.a() == null) {
                        val context = response.i as StatusContext
                        val ancestorData = context.ancestors.map { viewModel.toViewData(it, false) }
                        val filteredAncestors = ThreadViewModel.filterStatuses(viewModel, ancestorData)
                        val descendantData = context.descendants.map { viewModel.toViewData(it, false) }
                        val filteredDescendants = ThreadViewModel.filterStatuses(viewModel, descendantData)
                        val statuses = filteredAncestors + threadRef.element + filteredDescendants
                        val detailedIndex = ThreadViewModel.detailedIndexIn(statuses)
                        uiState.value = ThreadSuccessState(statuses, false, false, detailedIndex)
                        return done
                    }
                    // On failure an ErrorMessage carrying a retry reference is emitted, then
                    // control falls through to the final publish.
                    val errors = viewModel.errors
                    val message = ErrorMessage(R.string.error_generic, viewModel::retry)
                    value = null
                    owner = null
                    state3 = null
                    state1 = threadRef
                    state2 = null
                    input = viewModel
                    label = 6
                    if (suspend { errors.emit(message) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                }
                // Reached after a context error. The same merge as steps 1 and 2 runs with the
                // third argument false, so the main status stays on screen without the loaded
                // context.
                val finalState = viewModel.uiState
                while (true) {
                    val current = finalState.value
                    val state = current as ThreadUiState
                    val updated: ThreadSuccessState = if (state is ThreadSuccessState) {
                        state.copy(state.ancestors + threadRef.element + state.descendants, false, false)
                    } else {
                        ThreadSuccessState(
                            listOf(threadRef.element),
                            false,
                            false,
                            ThreadViewModel.detailedIndexOf(threadRef.element),
                        )
                    }
                    if (finalState.compareAndSet(current, updated)) break
                }
                return done
            }
        }
    }
}
