/*
 * Runs one of thirteen coroutine bodies in a single class; stateIndex (0 to 11, plus 12 for the
 * default branch) picks which one. A caller invokes an instance as a two-argument function. invoke
 * asks create for a fresh instance carrying the same stateIndex and captured value, with the input
 * or the template's receiver bound as receiver, and then runs that copy's invokeSuspend with Unit.
 * Each body in invokeSuspend first checks the incoming outcome with throwOnFailure, then casts
 * receiver and captured to the types its branch expects. Any throwable a body raises leaves
 * unchanged through sneakyThrow.
 */
package app.core;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.fenbevex.calreno.db.entity.DraftAttachment;
import com.fenbevex.calreno.entity.Filter;
import com.fenbevex.calreno.entity.StatusEdit;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import compare.Serializer;
import config.ParserConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import controls.Controller;
import coroutines.BlockingJob;
import coroutines.CoroutineHelpers;
import coroutines.CoroutineMarker;
import kotlinx.coroutines.CoroutineScope;
import coroutines.FailedState;
import coroutines.InterruptibleState;
import coroutines.JobCore;
import kotlinx.coroutines.Job;
import coroutines.PendingState;
import differ.DifferHost;
import diffing.DiffOutcome;
import diffing.DiffSupport;
import dom.ParsedDocument;
import db.AccountEntity;
import db.DraftEntity;
import edits.EditHistoryModel;
import edits.EditsLoaded;
import errors.ParseException;
import events.PendingEvent;
import filters.FilterAction;
import filters.TimelineKind;
import filters.TimelineKinds;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Action0;
import functions.Function2;
import drafts.DraftHelper;
import app.viewdata.NotificationViewData;
import app.viewdata.StatusItem;
import app.viewdata.TimelineItem;
import jobs.SingleJobRunner;
import lists.Lists;
import app.gesture.CallbackDispatcher;
import notifications.ItemFilter;
import app.ui.splash.ContentWrapper;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import paging.PageDiffCallback;
import paging.PageDiffResult;
import paging.PageList;
import paging.SnapshotPair;
import androidx.paging.compose.LazyPagingItems;
import parser.Parser;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import refs.Equality;
import worker.ResultKt;
import screens.Presenter;
import sorting.FieldComparator;
import androidx.compose.runtime.MutableState;
import strings.Strings;
import suspending.ContinuationImpl;
import timeline.TimelineModel;
import app.composeutil.ComposeUtils;

/**
 * Arity 2 passed to the superclass matches the Function2 contract. The object a caller holds acts
 * as a template: each invoke works on a copy built by create, so the template's fields are never
 * changed by running a body.
 */
public final class ActionContinuation extends ContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend. The Function2 constructor fixes it at
     * 4, and create's default branch always produces 12, so any template index outside 0 to 11
     * runs the default body.
     */
    public final int stateIndex;
    /**
     * The value the body works on, such as the runner, lifecycle scope, controller, model, filter,
     * helper or dispatcher. Each branch casts it, so a mismatch between stateIndex and the stored
     * type fails with ClassCastException when the body runs.
     */
    public final Object captured;
    /**
     * Not final because create assigns it after construction in the branches that bind the invoke
     * input. Branches 5, 6, 9, 10 and 11 instead receive it through the four-argument constructor,
     * copied from the template.
     */
    public Object receiver;

    /**
     * Used where a body needs a receiver fixed when the template was made, not the value passed to
     * invoke.
     */
    public ActionContinuation(
            int stateIndex, Object receiver, Object captured, Continuation continuation
    ) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Always yields stateIndex 4, the body that runs the captured function to completion on a
     * blocking job.
     */
    public ActionContinuation(Function2 function, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 4;
        this.captured = function;
    }

    /**
     * Receiver stays null until create stores the invoke input in it.
     */
    public ActionContinuation(int stateIndex, Object captured, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.captured = captured;
    }

    /**
     * Each call builds a new instance through create, so the template can be invoked many times.
     * Branches 1, 5, 6, 9 and 10 discard the body's value and return Unit; the others return what
     * the body produced, such as a Boolean, a Job or the blocking call's result.
     */
    @Override
    public final Object invoke(
            Object input, Object completion
    ) {
        switch (this.stateIndex) {
            case 0:
                ActionContinuation cb = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                      );
                Unit unit = Unit.INSTANCE;
                return cb.invokeSuspend(unit);
            case 1:
                ActionContinuation cb2 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                       );
                Unit unit2 = Unit.INSTANCE;
                cb2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ActionContinuation cb3 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                       );
                Unit unit3 = Unit.INSTANCE;
                return cb3.invokeSuspend(unit3);
            case 3:
                // Branch 3 takes a timeline item rather than a scope, since its body is a
                // keep-or-drop test on that item.
                ActionContinuation cb4 = (ActionContinuation) create((TimelineItem) input, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                return cb4.invokeSuspend(unit4);
            case 4:
                ActionContinuation cb5 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                       );
                Unit unit5 = Unit.INSTANCE;
                return cb5.invokeSuspend(unit5);
            case 5:
                ActionContinuation cb6 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                       );
                Unit unit6 = Unit.INSTANCE;
                cb6.invokeSuspend(unit6);
                return unit6;
            case 6:
                ActionContinuation cb7 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                       );
                Unit unit7 = Unit.INSTANCE;
                cb7.invokeSuspend(unit7);
                return unit7;
            case 7:
                ActionContinuation cb8 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                       );
                Unit unit8 = Unit.INSTANCE;
                return cb8.invokeSuspend(unit8);
            case 8:
                // Branch 8 likewise takes a notification entry, whose body decides whether the
                // entry is kept.
                ActionContinuation cb9 = (ActionContinuation) create((NotificationViewData) input, (Continuation) completion);
                Unit unit9 = Unit.INSTANCE;
                return cb9.invokeSuspend(unit9);
            case 9:
                ActionContinuation cb10 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                        );
                Unit unit10 = Unit.INSTANCE;
                cb10.invokeSuspend(unit10);
                return unit10;
            case 10:
                ActionContinuation cb11 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                        );
                Unit unit11 = Unit.INSTANCE;
                cb11.invokeSuspend(unit11);
                return unit11;
            case 11:
                ActionContinuation cb12 = (ActionContinuation) create(
                        (CoroutineScope) input, (Continuation) completion
                                                                        );
                Unit unit12 = Unit.INSTANCE;
                return cb12.invokeSuspend(unit12);
            default:
                // The input is passed uncast, so the default body accepts any receiver type its
                // dispatcher handles.
                ActionContinuation cb13 = (ActionContinuation) create(input, (Continuation) completion);
                Unit unit13 = Unit.INSTANCE;
                return cb13.invokeSuspend(unit13);
        }
    }

    /**
     * Two patterns appear below. Branches 0 to 4, 7, 8 and the default store the new input as
     * receiver. Branches 5, 6, 9, 10 and 11 ignore the input and reuse this template's receiver;
     * for example, branch 10 keeps the edit list the template was made with, whatever scope invoke
     * passes.
     */
    @Override
    public final Continuation create(
            Object input, Continuation continuation
    ) {
        switch (this.stateIndex) {
            case 0:
                ActionContinuation cb = new ActionContinuation(
                        0, (SingleJobRunner) this.captured, continuation
                );
                cb.receiver = input;
                return cb;
            case 1:
                ActionContinuation cb2 = new ActionContinuation(
                        1, (LifecycleCoroutineScopeImpl) this.captured, continuation
                );
                cb2.receiver = input;
                return cb2;
            case 2:
                ActionContinuation cb3 = new ActionContinuation(
                        2, (Controller) this.captured, continuation
                );
                cb3.receiver = input;
                return cb3;
            case 3:
                ActionContinuation cb4 = new ActionContinuation(
                        3, (TimelineModel) this.captured, continuation
                );
                cb4.receiver = input;
                return cb4;
            case 4:
                ActionContinuation cb5 = new ActionContinuation(
                        (Function2) this.captured, continuation
                );
                cb5.receiver = input;
                return cb5;
            case 5:
                return new ActionContinuation(
                        5, (Presenter) this.receiver, (PendingEvent) this.captured, continuation
                );
            case 6:
                return new ActionContinuation(
                        6, (LazyPagingItems) this.receiver, (MutableState) this.captured, continuation
                );
            case 7:
                ActionContinuation cb6 = new ActionContinuation(
                        7, (Action0) this.captured, continuation
                );
                cb6.receiver = input;
                return cb6;
            case 8:
                ActionContinuation cb7 = new ActionContinuation(
                        8, (ItemFilter) this.captured, continuation
                );
                cb7.receiver = input;
                return cb7;
            case 9:
                return new ActionContinuation(
                        9, (DraftEntity) this.receiver, (DraftHelper) this.captured, continuation
                );
            case 10:
                return new ActionContinuation(
                        10, (List) this.receiver, (EditHistoryModel) this.captured, continuation
                );
            case 11:
                return new ActionContinuation(
                        11, (SnapshotPair) this.receiver, (DifferHost) this.captured, continuation
                );
            default:
                // Every unmatched index maps to 12 here, so a template at 12 also reproduces
                // itself.
                ActionContinuation cb8 = new ActionContinuation(
                        12, (CallbackDispatcher) this.captured, continuation
                );
                cb8.receiver = input;
                return cb8;
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            switch (this.stateIndex) {
                // Replaces the runner's current job. getAndSet(null) takes the previous job out
                // first, so no other caller can pick it up too. The previous job goes to the
                // ScopeTask, and the new launch is then offered to the empty slot. For example, if
                // no other caller fills the slot in between, the compareAndSet succeeds and true
                // is returned. If another job is already stored, the loop stops and false is
                // returned; the launched job keeps running either way.
                case 0: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SingleJobRunner runner = (SingleJobRunner) this.captured;
                    Job previousJob =
                            (Job) ((AtomicReference) runner.currentJob).getAndSet(null);
                    AtomicReference atomicReference = (AtomicReference) runner.currentJob;
                    ScopeTask task = new ScopeTask(2, previousJob, runner, null);
                    boolean replaced = false;
                    Job launched = CoroutineHelpers.launch(scope, null, 0, task, 3);
                    // The loop ends as soon as the slot is seen non-null or the swap from null
                    // succeeds. It repeats only when the swap fails and a read then sees null
                    // again.
                    while (true) {
                        if (atomicReference.compareAndSet(null, launched)) {
                            replaced = true;
                            break;
                        } else if (atomicReference.get() != null) {
                            break;
                        }
                    }
                    return Boolean.valueOf(replaced);
                }
                // Lifecycle states are ordered with DESTROYED below INITIALIZED, so only a
                // destroyed lifecycle cancels the scope's context. Any later state registers the
                // lifecycle scope as an observer on that lifecycle.
                case 1: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.captured;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        CoroutineHelpers.cancel(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    Controller controller = (Controller) this.captured;
                    // Two tasks with modes 1 and 2 start on the same scope. Only the second Job is
                    // returned to the caller, and the first runs independently.
                    CoroutineHelpers.launch(
                            scope, null, 0,
                            new LaunchTask(controller, null, 1), 3
                              );
                    return CoroutineHelpers.launch(
                            scope, null, 0,
                            new LaunchTask(controller, null, 2), 3
                                );
                }
                // Returns true to keep the item. An item is dropped only when it is a status, the
                // model's kind is home, local, federated or list, the author differs from the
                // active account, and its filter action is HIDE. For example, a status posted by
                // the active account itself is kept even with a HIDE filter. A missing filter
                // never hides.
                case 3: {
                    TimelineItem item = (TimelineItem) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    TimelineModel model = (TimelineModel) this.captured;
                    boolean isStatus = item instanceof StatusItem;
                    FilterAction noAction = null;
                    StatusItem statusItem = isStatus ? (StatusItem) item : null;
                    // The timeline kind is read only for status items; other items leave it null
                    // before the kind checks.
                    TimelineKind kind = statusItem != null ? model.kind : null;
                    boolean hidden = false;
                    if (Equality.same(kind, TimelineKinds.HOME) || Equality.same(kind, TimelineKinds.LOCAL)
                            || Equality.same(kind, TimelineKinds.FEDERATED) || Equality.same(kind, TimelineKinds.LIST)) {
                        AccountEntity account = model.accounts.getActiveAccount();
                        StatusItem viewData = (StatusItem) item;
                        // With no active account, the author id is compared against null instead.
                        if (viewData != null
                                && !Equality.same(viewData.status.account.id, account != null ? account.accountId : null)) {
                            Filter filter = viewData.filter;
                            if ((filter != null ? filter.action : noAction) == FilterAction.HIDE) {
                                hidden = true;
                            }
                        }
                    }
                    return !hidden;
                }
                // Runs the captured function on a new BlockingJob, using the scope's interceptor,
                // and waits for its value. While the job state is a PendingState, it waits through
                // awaitBlocking and returns that call's value. An InterruptedException restarts
                // the loop. Once the state is no longer pending, a FailedState rethrows its cause
                // and any other state is unboxed and returned.
                case 4: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
                    Object result = interceptor;
                    BlockingJob job = new BlockingJob(true);
                    job.initParent(null);
                    CoroutineHelpers.startBlock(
                            4,
                            new BlockingTask(job, (Function2) this.captured, null),
                            CoroutineMarker.INSTANCE, interceptor
                         );
                    while (true) {
                        AtomicReferenceFieldUpdater stateUpdater = JobCore.STATE;
                        // State is read twice; the second read is the one whose result is used.
                        if (!(stateUpdater.get(job) instanceof PendingState)) {
                            Object jobState = stateUpdater.get(job);
                            if (jobState instanceof PendingState) {
                                throw new IllegalStateException("This job has not completed yet");
                            }
                            if (jobState instanceof FailedState) {
                                throw ((FailedState) jobState).cause;
                            }
                            result = CoroutineHelpers.unboxState(jobState);
                            return result;
                        }
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = CoroutineHelpers.awaitBlocking(interceptor, new AwaitTask(15, job, null));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                }
                case 5:
                    ResultKt.throwOnFailure(outcome);
                    // All handling is delegated to the presenter for the event captured when the
                    // template was made.
                    Presenter.handleEvent((Presenter) this.receiver, (PendingEvent) this.captured);
                    return Unit.INSTANCE;
                // Clears the shown flag only while it is true and no refresh is loading: the
                // combined refresh, the source refresh and the mediator refresh. A null mediator
                // counts as not loading. For example, a finished source refresh with the mediator
                // still loading keeps the flag true.
                case 6: {
                    LazyPagingItems items = (LazyPagingItems) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    MutableState shownState = (MutableState) this.captured;
                    if (((Boolean) shownState.getValue()).booleanValue() && !(items.getLoadState().getRefresh() instanceof LoadState.Loading) && !(items
                            .getLoadState().getSource().getRefresh() instanceof LoadState.Loading)) {
                        LoadStates mediator = items.getLoadState().getMediator();

                        if (!((mediator != null ? mediator.getRefresh() : null) instanceof LoadState.Loading)) {
                            shownState.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Runs the captured action synchronously while an InterruptibleState is registered
                // on completion of the context's job. At state 0 the compareAndSet leaves it at 0
                // and the action runs. States 2 and 3 also reach the action, and any other value
                // goes to invalidState. clear() runs in finally, whether the action returns or
                // throws. An InterruptedException becomes a CancellationException with the
                // original as its cause.
                case 7: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
                    Action0 action = (Action0) this.captured;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState interruptible = new InterruptibleState();
                        interruptible.handle = CoroutineHelpers.onCompletion(CoroutineHelpers.jobOf(context), true, interruptible);
                        AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                        while (true) {
                            int current = updater.get(interruptible);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(interruptible, current, 0)) {
                                continue;
                            }
                            try {
                                return action.invoke();
                            } finally {
                                interruptible.clear();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 8: {
                    NotificationViewData entry = (NotificationViewData) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    // Negated, so true means the entry does not match the filter and is kept.
                    return Boolean.valueOf(!((ItemFilter) this.captured).matches(entry));
                }
                case 9: {
                    ResultKt.throwOnFailure(outcome);
                    Iterable<DraftAttachment> list =
                            ((DraftEntity) this.receiver).attachments;
                    DraftHelper session = (DraftHelper) this.captured;

                    // Each attachment URI is deleted through the content resolver. A zero row
                    // count is only logged and the loop continues, so one failed delete does not
                    // stop the rest.
                    for (DraftAttachment draftAttachment : list)
                        if (session.context.getContentResolver()
                                    .delete(Uri.parse(draftAttachment.uriString), null, null) == 0) {
                            Log.e("DraftHelper", "Did not delete file " + draftAttachment.uriString);
                        }

                    return Unit.INSTANCE;
                }
                // Builds a diff for each consecutive pair of edits. The list is sorted with
                // FieldComparator(14), reversed, and then copied into an ArrayList so its slots
                // can be replaced. It must hold at least two edits, because both the first and
                // second are parsed before the loop. On a ParseException, the list is published as
                // it stands, with any slots already replaced kept.
                case 10: {
                    MutableStateFlow stateFlowHolder = ((EditHistoryModel) this.captured).uiState;
                    ResultKt.throwOnFailure(outcome);

                    List<StatusEdit> edits = Lists.reversed(
                            Lists.sortedWith((List) this.receiver, new FieldComparator(14))
                                                 );
                    ArrayList statusEdits = new ArrayList<>(edits);
                    // The driver name is static, so it applies to every Parser, not just this one.
                    Parser.saxDriver = "org.xmlpull.v1.sax2.Driver";
                    Parser parser = new Parser();
                    parser.config = new ParserConfig(2, 3, false);

                    Serializer serializer = new Serializer(4);
                    serializer.enabled = true;

                    ContentWrapper output = new ContentWrapper(17, false);
                    try {
                        // Replacing "<br>" with "<br/>" makes each line break a self-closed
                        // element that the XML parser accepts.
                        ParsedDocument older = parser.parse(Strings.replace(((StatusEdit) statusEdits.get(0)).content, "<br>", "<br/>"));
                        ParsedDocument newer = parser.parse(Strings.replace(((StatusEdit) statusEdits.get(1)).content, "<br>", "<br/>"));
                        int size = statusEdits.size();
                        // Each pass diffs newer against older and writes the result into the older
                        // slot. For three edits e0, e1 and e2: pass 1 diffs e1 with e0 into slot
                        // 0, then slides to e1 and e2; pass 2 writes into slot 1. Slot 2 keeps its
                        // original content.
                        for (int index = 1; index < size; index++) {
                            serializer.diff(newer, older, output);
                            int previousIndex = index - 1;
                            StatusEdit statusEdit = (StatusEdit) statusEdits.get(previousIndex);
                            ContextTask sink = (ContextTask) output.value;
                            if (sink == null) {
                                sink = null;
                            }
                            // Only the content changes; spoiler, sensitivity, time, account, poll,
                            // media and emojis are copied as they were.
                            statusEdits.set(previousIndex,
                                    statusEdit.copy(((StringWriter) ((xmlwriter.AbstractXmlWriter) sink.k).writer).toString(), statusEdit.spoilerText,
                                            statusEdit.sensitive, statusEdit.createdAt, statusEdit.account,
                                            statusEdit.poll, statusEdit.mediaAttachments, statusEdit.emojis));
                            // Parses ahead only when there is a next edit, so the final pass never
                            // reads past the end of the list.
                            if (index < statusEdits.size() - 1) {
                                ParsedDocument next = parser.parse(Strings.replace(((StatusEdit) statusEdits.get(index + 1)).content, "<br>", "<br/>"));
                                older = newer;
                                newer = next;
                            }
                        }
                        stateFlowHolder.setValue(new EditsLoaded(statusEdits));
                    } catch (ParseException e) {
                        stateFlowHolder.setValue(new EditsLoaded(statusEdits));
                    }
                    return Unit.INSTANCE;
                }
                // Diffs the previous and current page lists using the host's diff support. It also
                // reports whether any old position survives into the new list. For example, if old
                // item 3 maps to new position 5, hasOverlap becomes true; if every old position
                // maps to -1, or the previous list is empty, it stays false.
                case 11: {
                    ResultKt.throwOnFailure(outcome);
                    SnapshotPair pair = (SnapshotPair) this.receiver;
                    PageList previous = pair.previous;
                    PageList current = pair.current;
                    DiffSupport differ = (DiffSupport) ((DifferHost) this.captured).diffSupport;
                    PageList previousSnapshot = previous;
                    int previousSize = previousSnapshot.size;
                    int currentSize = current.size;
                    DiffOutcome diff = DiffSupport.calculateDiff(
                            new PageDiffCallback(previous, current, differ, previousSize, currentSize)
                                                       );
                    int size = previousSnapshot.size;
                    boolean hasOverlap = false;
                    IntSpan indices = ComposeUtils.until(0, size);
                    // The search stops at the first surviving position, so at most one full pass
                    // over the old indices is made.
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator iterator2 = indices.iterator();
                        while (true) {
                            IntSpanIterator cursor = (IntSpanIterator) iterator2;
                            if (!cursor.more) {
                                break;
                            }
                            if (diff.oldToNewPosition(cursor.nextInt()) != -1) {
                                hasOverlap = true;
                                break;
                            }
                        }
                    }
                    return new PageDiffResult(diff, hasOverlap);
                }
                default:
                    ResultKt.throwOnFailure(outcome);
                    // The receiver bound by create is passed on, and the dispatcher's result
                    // becomes the body's result.
                    return ((CallbackDispatcher) this.captured).b(this.receiver);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
