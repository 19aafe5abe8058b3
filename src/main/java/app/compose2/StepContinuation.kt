/*
 * Implements one FlowCollector whose emit behaviour is chosen by an integer kind, with the three
 * untyped fields state, scope and next holding that kind's collaborators and cast back to concrete
 * types on each emit. Most kinds forward values to a downstream collector kept in one of those
 * fields, keeping per-collector progress in Ref holders (a flag, a counter, an accumulator, a
 * lazily created state flow) that persist across emits. Other kinds end in side effects: tracking
 * active interactions for ThresholdAnimator, rendering AccountsState into two list sinks and their
 * views, or writing a Transition-derived Boolean into Compose state.
 */
package app.compose2

import accounts.ColorcodeHolder
import accounts.StatusListSink
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.entity.TimelineAccount
import com.fenbevex.calreno.view.BackgroundMessageView
import flows.FlowEvent
import flows.Markers
import handlers.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AccountsState
import tasks.ActionBlock
import ui.StatusContentLambda
import view.hide
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class StepContinuation : FlowCollector<Any?> {
    /**
     * Selects the emit branch; 0 through 10 have their own branches and any other value runs the
     * executor branch at the end.
     */
    val kind: Int
    /**
     * What state, scope and next hold depends on kind, so constructor arguments that don't match
     * the chosen kind fail only later, with a ClassCastException inside emit.
     */
    val state: Any?
    val scope: Any?
    val next: Any?

    constructor(state: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, next: FlowCollector<Any?>) {
        // Builds the kind 9 running-fold collector; state has to start holding Markers.NONE for
        // the first value to pass through unfolded.
        this.kind = 9
        this.state = state
        this.scope = operation
        this.next = next
    }

    /**
     * General form: the caller supplies kind and must pass state, scope and next in the types that
     * kind's branch casts them to.
     */
    constructor(state: Any?, scope: Any?, next: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.scope = scope
        this.next = next
    }

    constructor(next: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 7
        this.state = context
        // Stores the fold's result in scope for the kind 7 branch; the downstream collector is
        // captured in a lambda so that branch can hand it on as a plain suspend function.
        this.scope = context.fold(0, wj.b_2.e)
        val emitRef: suspend (Any?) -> Unit = { next.emit(it) }
        this.next = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as Interaction
                // Interactions still in progress, in start order; end events remove the start
                // event they carry, so an Exit whose Enter was never added changes nothing.
                val list = state as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> list.add(interaction)
                    is HoverInteraction.Exit -> list.remove(interaction.enter)
                    is FocusInteraction.Focus -> list.add(interaction)
                    is FocusInteraction.Unfocus -> list.remove(interaction.focus)
                    is PressInteraction.Press -> list.add(interaction)
                    is PressInteraction.Release -> list.remove(interaction.press)
                    is PressInteraction.Cancel -> list.remove(interaction.press)
                }
                // The most recently started interaction that is still active decides the size:
                // Enter then Press gives Press, and after the Release the list is back to Enter.
                // Null when none remain.
                val last = list.lastOrNull()
                val scope = scope as CoroutineScope
                val animator = next as ThresholdAnimator
                // Launched rather than awaited, so emit returns while the animation runs and a
                // later emit can start another updateSize before this one finishes.
                scope.launch {
                    animator.updateSize(last)
                }
            }
            1 -> {
                val sink = state as FlowCollector<Any?>
                val database = scope as f8.y_2
                val block = next as (Any?) -> Any?
                val wrapped = jj.performSuspending(database, true, false, block)
                // Emits whatever performSuspending returns for the database and block to the sink
                // held in state.
                sink.emit(wrapped)
            }
            2 -> {
                val accountsState = value as AccountsState
                val holder = scope as ColorcodeHolder
                val statusDelegate = state as StatusListSink

                // accounts is a Result: on failure the status list receives an empty list and the
                // exception drives the message view below.
                val statusResult = accountsState.accounts
                statusDelegate.submitList(statusResult.getOrDefault(emptyList()))

                val statusException = statusResult.exceptionOrNull()
                if (statusException == null) {
                    val statusLayout = holder.binding
                    (statusLayout.messageView as BackgroundMessageView).hide()
                } else {
                    val statusLayout = holder.binding
                    (statusLayout.messageView as BackgroundMessageView).visibility = 0
                    val statusLayout2 = holder.binding
                    (statusLayout2.messageView as BackgroundMessageView).setup(
                        statusException,
                        StatusContentLambda(20, holder),
                    )
                }

                val followDelegate = next as StatusListSink
                val optionalFollowAccounts = accountsState.searchResults
                // With no search results, the follow list is emptied, the search list hidden and
                // the account list shown.
                if (optionalFollowAccounts == null) {
                    followDelegate.submitList(emptyList())
                    val statusLayout = holder.binding
                    (statusLayout.searchRecycler as RecyclerView).hide()
                    val statusLayout2 = holder.binding
                    val followListView = statusLayout2.accountsRecycler as RecyclerView
                    followListView.visibility = 0
                } else {
                    // Each search hit is paired with whether it appears in the loaded accounts
                    // (equals-based contains); accounts [A, B] and results [B, C] give [(B, true),
                    // (C, false)]. When loading failed, every pair is false.
                    val statusAccounts = statusResult.getOrDefault(emptyList())
                    val pairedFollowStates = ArrayList<Pair<TimelineAccount, Boolean>>(optionalFollowAccounts.size)
                    for (account in optionalFollowAccounts) {
                        val isFollowed = statusAccounts.contains(account)
                        pairedFollowStates.add(Pair(account, isFollowed))
                    }
                    followDelegate.submitList(pairedFollowStates as List<Any>)
                    val statusLayout = holder.binding
                    val followListView = statusLayout.searchRecycler as RecyclerView
                    followListView.visibility = 0
                    val statusLayout2 = holder.binding
                    (statusLayout2.accountsRecycler as RecyclerView).hide()
                }
            }
            3 -> {
                val previousKey = scope as Ref.ObjectRef<Any?>
                val distinct = state as uj.f_2
                // The result of distinct.j is what gets stored and compared, while the original
                // value is what goes downstream.
                val scopedValue = distinct.j(value)
                val previousValue = previousKey.element
                // Forwards when nothing has been stored yet (the marker vj.c_2.b) or when
                // distinct.k returns false for the stored and new values; otherwise the value is
                // dropped and the stored one kept.
                if (
                    previousValue === vj.c_2.b ||
                    !(distinct.k(previousValue, scopedValue) as Boolean)
                ) {
                    previousKey.element = scopedValue
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val matched = state as Ref.BooleanRef
                // Values are dropped while the predicate returns true; the first one it rejects
                // sets the flag, and every later value is forwarded without calling the predicate.
                // Predicate x < 3 on 1, 4, 2 emits 4 and 2.
                if (matched.element) {
                    (scope as FlowCollector<Any?>).emit(value)
                } else {
                    val predicate = next as suspend (Any?) -> Boolean
                    val shouldSkip = predicate(value)
                    if (shouldSkip) {
                        return
                    }
                    matched.element = true
                    (scope as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                val counter = state as Ref.IntRef
                val consumed = ++counter.element
                if (consumed < 1) {
                    (scope as FlowCollector<Any?>).emit(value)
                } else {
                    uj.m.d(scope as FlowCollector<Any?>, value, next)
                }
            }
            6 -> {
                val holder = state as Ref.ObjectRef<Any?>
                // The first value creates the state flow and passes its read-only view to the
                // sink; later values only update the stored flow's value.
                val flow = holder.element as MutableStateFlow<Any?>?
                if (flow != null) {
                    flow.value = value
                } else {
                    val scope = scope as CoroutineScope
                    val sink = next as rj.m
                    val createdFlow = MutableStateFlow(value)
                    // Fails early when the scope carries no job.
                    scope.coroutineContext.job
                    val readonlyFlow = createdFlow.asStateFlow()
                    sink.complete(readonlyFlow)
                    // Stored after the sink receives the flow, so the next emit takes the update
                    // branch instead of creating a second flow.
                    holder.element = createdFlow
                }
            }
            7 -> {
                // Hands the context, value, the value stored in scope, the forwarding lambda and
                // this call's continuation to vj.c_2.c, returning at once when that call does not
                // suspend.
                suspendCoroutineUninterceptedOrReturn { vj.c_2.c(state as CoroutineContext, value, scope, next, it) }
            }
            8 -> {
                val predicate = value as Boolean
                val holder = scope as Transition<*>
                val targetState = state as MutableState<Boolean>
                val combine = next as State<(Any?, Any?) -> Boolean>
                // A false input always stores false; a true input stores the combine lambda's
                // answer for the transition's current and target states, read from State on each
                // emit.
                val combinedResult = if (predicate) {
                    combine.value.invoke(holder.currentState, holder.targetState)
                } else {
                    false
                }
                targetState.value = combinedResult
            }
            9 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                val currentValue = accumulator.element
                // Markers.NONE means no value has been seen, so the first value becomes the
                // accumulator unchanged and later ones are folded in; with addition, inputs 1, 2,
                // 3 emit 1, 3, 6.
                accumulator.element = if (currentValue === Markers.NONE) {
                    value
                } else {
                    (scope as suspend (Any?, Any?) -> Any?).invoke(currentValue, value)
                }
                (next as FlowCollector<Any?>).emit(accumulator.element)
            }
            10 -> {
                // Unlike kind 9 there is no marker check: the operation runs on every value,
                // starting from whatever the accumulator held; with addition and seed 10, inputs
                // 1, 2 emit 11, 13.
                val accumulator = state as Ref.ObjectRef<Any?>
                val operation = scope as suspend (Any?, Any?) -> Any?
                accumulator.element = operation(accumulator.element, value)
                (next as FlowCollector<Any?>).emit(accumulator.element)
            }
            else -> {
                val sink = state as FlowCollector<Any?>
                val event = value as FlowEvent
                // A new dispatcher wrapper is made around the executor on each emit; the
                // ActionBlock built from the event and handler runs as the withContext block, and
                // its result is emitted after withContext returns.
                val dispatcher = (scope as Executor).asCoroutineDispatcher()
                val handler = next as EventHandler
                val completionAction = ActionBlock(15, event, handler, null)
                val result = withContext(dispatcher, completionAction)
                sink.emit(result)
            }
        }
    }
}
