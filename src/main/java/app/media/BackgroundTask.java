/*
 * Runs one of several small jobs, picked by the type code given at construction, on whatever
 * thread or executor the Runnable is handed to. Each job reads its inputs from the untyped fields
 * first, second and third and casts them to the types it needs. Types 0 to 13 each have their own
 * branch, and any other code runs the action-mode branch. The type-4 branch starts a work runner
 * and attaches a new type-3 BackgroundTask to the runner's future, so a finished run comes back
 * through this class on the serial executor. ImageLoadListener posts type 0 onto the photo view
 * after the first image load.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.util.Pair;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.e0_2;
import androidx.work.impl.WorkDatabase;

import mediaplayer.TimelinePeriod;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.ViewMediaActivity;

import workdb.TransactionalDatabase;

import support.Logger2;

import worker.ResultKt;
import androidx.work.impl.WorkManagerImpl;
import worker.WorkRunner;

import statuslist.DialogButtonListener;

import exoplayer.MediaEventForwarder;
import exoplayer.PlaybackQueueOwner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import audiosink.AudioOutput;

import workbuilder.RunnerParams;

import fragments.EffectController;

import coroutines.CoroutineUtils;
import kotlinx.coroutines.CompletableJob;

import collections.FrozenList;
import collections.ListSnapshot;

/**
 * Immutable holder of up to three arguments plus a job code; run() does all the work, so building
 * an instance has no side effects.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run(); a code outside 0 to 13 does not fail but falls to the default
     * action-mode branch.
     */
    public final int type;
    /**
     * first, second and third have no fixed meaning; each branch casts them, so passing objects of
     * the wrong type for the chosen code throws ClassCastException only when run() executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The job code comes last in the parameter list although it is the first field, e.g. new
     * BackgroundTask(fragment, target, resource, 0) builds an image-display task.
     */
    public BackgroundTask(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Expects first to be an AudioTrack, second the Handler to notify on and third the
     * ReleaseCallback passed to that handler.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) first;
        Handler handler = (Handler) second;
        audio.ReleaseCallback listener = (audio.ReleaseCallback) third;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Runs inside finally, so the callback post and the counter decrement happen even if
            // flush or release throws; the callback is posted only while the handler's looper
            // thread is still alive, otherwise it is dropped.
            if (handler.getLooper().getThread().isAlive()) {
                handler.post(new e0_2(20, listener));
            }
            // pendingReleaseCount is shared through AudioOutput and changed only under
            // releaseLock; with two pending releases the first task leaves 1 and the second
            // reaches 0, shuts the shared executor down and nulls the field.
            synchronized (AudioOutput.releaseLock) {
                if (--AudioOutput.pendingReleaseCount == 0) {
                    ExecutorService releaseExecutor = AudioOutput.releaseExecutor;
                    // Throws NullPointerException here if the shared executor was already cleared
                    // when the count reached zero.
                    releaseExecutor.getClass();
                    releaseExecutor.shutdown();
                    AudioOutput.releaseExecutor = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ViewImageFragment fragment = (ViewImageFragment) this.first;
                com.bumptech.glide.request.target.ImageViewTarget target = (com.bumptech.glide.request.target.ImageViewTarget) this.second;
                Drawable resource = (Drawable) this.third;
                // The drawable is applied only while the fragment is still added, because
                // requireActivity below throws IllegalStateException once the fragment has no
                // activity; a detached fragment makes the task a no-op.
                if (fragment.isAdded()) {
                    target.setDrawable(resource);
                    if (fragment.shouldStartTransition) {
                        ((ViewMediaActivity) (ImageActionsListener) fragment.requireActivity()).startPostponedEnterTransition();
                        return;
                    }
                    return;
                }
                return;
            // Runs the function and completes the future with null on success or with the thrown
            // error on failure; if the flag is already set, the completer is left untouched.
            case 1:
                AtomicBoolean isClosed = (AtomicBoolean) this.first;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer emitter = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
                kotlin.jvm.functions.Function0 closeable = (kotlin.jvm.functions.Function0) this.third;
                if (!isClosed.get()) {
                    try {
                        closeable.invoke();
                        emitter.set(null);
                        return;
                    } catch (Throwable e) {
                        emitter.setException(e);
                        return;
                    }
                }
                return;
            // Same guard as type 1, but the future is completed with the value returned by the
            // callable instead of null.
            case 2:
                AtomicBoolean isDisposed = (AtomicBoolean) this.first;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer emitter2 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
                functions.Action0 callable = (functions.Action0) this.third;
                if (!isDisposed.get()) {
                    try {
                        emitter2.set(callable.invoke());
                        return;
                    } catch (Throwable e2) {
                        emitter2.setException(e2);
                        return;
                    }
                }
                return;
            // Completion step for a runner started by the type-4 branch, run on the processor's
            // serial executor once the run future finishes.
            case 3:
                worker.WorkProcessor processor = (worker.WorkProcessor) this.first;
                com.google.common.util.concurrent.ListenableFuture finishAction = (com.google.common.util.concurrent.ListenableFuture) this.second;
                WorkRunner workerWrapper = (WorkRunner) this.third;
                // Defaults to true, so an interrupted or failed get() is reported to listeners as
                // true rather than being rethrown.
                boolean outcome = true;
                try {
                    outcome = (Boolean) finishAction.get();
                } catch (InterruptedException | ExecutionException e3) {
                }
                // Holding processor.lock keeps the removal and the listener calls atomic with
                // respect to the type-4 branch, which registers runners under the same lock.
                synchronized (processor.lock) {
                    workspec.GenerationalId generationalId = ResultKt.generationalIdOf(workerWrapper.workSpec);
                    String finishedId = generationalId.workSpecId;
                    // Identity check: a runner registered later for the same id is not removed by
                    // an older runner's completion.
                    if (processor.getRunningWorker(finishedId) == workerWrapper) {
                        processor.removeRunningWorker(finishedId);
                    }
                    Logger2.get().getClass();
                    ArrayList listeners = processor.executionListeners;
                    // The count is read once, so listeners added during the loop are not called
                    // for this completion.
                    int listenerCount = listeners.size();
                    for (int index = 0; index < listenerCount; index++) {
                        ((worker.ExecutionListener) listeners.get(index)).onExecuted(generationalId, outcome);
                    }
                }
                return;
            // Starts a work run for a RunToken: loads the spec in a database transaction, then
            // either joins an existing run, rejects the token or starts a new WorkRunner.
            case 4:
                startstop.WorkLauncher launcher = (startstop.WorkLauncher) this.first;
                final worker.RunToken startStopToken = (worker.RunToken) this.second;
                worker.WorkProcessor workProcessor = (worker.WorkProcessor) launcher.processor;
                final workspec.GenerationalId runId = startStopToken.id;
                final String runWorkSpecId = runId.workSpecId;
                final ArrayList tags = new ArrayList<>();
                TransactionalDatabase database = workProcessor.workDatabase;
                // The same tags list is handed to the loader and later to RunnerParams.
                worker.WorkSpecLoader loader = new worker.WorkSpecLoader(workProcessor, tags, runWorkSpecId);
                final workspec.WorkSpecEntry workSpec = (workspec.WorkSpecEntry) database.runInTransaction(new app.core.CallableAdapter(15, loader));
                // With no stored spec, a TaskRunnable is queued on the serial executor and no
                // runner is created.
                if (workSpec == null) {
                    Logger2 logger = Logger2.get();
                    runId.toString();
                    logger.getClass();
                    workProcessor.taskExecutor.serialExecutor.execute(new callbacks.TaskRunnable(7, workProcessor, runId));
                    return;
                }
                synchronized (workProcessor.lock) {
                    // A runner already registered for this id decides the outcome before the
                    // stored generation is looked at.
                    boolean isRunning = workProcessor.getRunningWorker(runWorkSpecId) != null;
                    if (isRunning) {
                        Set existingTokens = (Set) workProcessor.workTokens.get(runWorkSpecId);
                        // Relies on workTokens holding a non-empty set for every id present in
                        // runningWorkers, which the puts at the end of this block keep together;
                        // the generation of any one existing token stands for the whole set.
                        if (((worker.RunToken) existingTokens.iterator().next()).id.generation == runId.generation) {
                            // Same generation joins the existing run by adding this token; for
                            // example, tokens of generation 3 for a runner of generation 3 share
                            // one runner.
                            existingTokens.add(startStopToken);
                            Logger2 logger2 = Logger2.get();
                            runId.toString();
                            logger2.getClass();
                        } else {
                            workProcessor.taskExecutor.serialExecutor.execute(new callbacks.TaskRunnable(7, workProcessor, runId));
                        }
                        return;
                    }
                    // No runner yet, but the stored spec has moved on, e.g. stored generation 2
                    // against a token of generation 1, so the token is rejected rather than
                    // started.
                    if (workSpec.generation != runId.generation) {
                        workProcessor.taskExecutor.serialExecutor.execute(new callbacks.TaskRunnable(7, workProcessor, runId));
                        return;
                    }
                    RunnerParams runParams = new RunnerParams(workProcessor.context, workProcessor.configuration, workProcessor.taskExecutor, workProcessor, workProcessor.workDatabase, workSpec, tags);
                    final WorkRunner runner = new WorkRunner(runParams);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = runner.taskExecutor.dispatcher;
                    CompletableJob job = CoroutineUtils.createJob();
                    com.google.common.util.concurrent.ListenableFuture runFuture = com.bumptech.glide.f_2.u(dispatcher.plus(job), new worker.RunWorkBlock(runner, null, 1));
                    // The completion listener is the type-3 branch above; running it on the serial
                    // executor orders it with the other posts from this processor.
                    BackgroundTask completion = new BackgroundTask(workProcessor, runFuture, runner, 3);
                    androidx.work.impl.utils.taskexecutor.SerialExecutor serialExecutor = workProcessor.taskExecutor.serialExecutor;
                    runFuture.addListener(completion, serialExecutor);
                    // Runner and its token set are registered together under the lock, so the
                    // type-3 branch and later starts always see both or neither.
                    workProcessor.runningWorkers.put(runWorkSpecId, runner);
                    HashSet runnerTokens = new HashSet<>();
                    runnerTokens.add(startStopToken);
                    workProcessor.workTokens.put(runWorkSpecId, runnerTokens);
                }
                Logger2 logger3 = Logger2.get();
                runId.toString();
                logger3.getClass();
                return;
            // Replaces the tracked period queue with a frozen copy of the built list and refreshes
            // the tracker from the player's current timeline.
            case 5:
                PlaybackQueueOwner queueOwner = (PlaybackQueueOwner) this.first;
                collections.ListBuilder queueBuilder = (collections.ListBuilder) this.second;
                mediasource.PeriodId pollData = (mediasource.PeriodId) this.third;
                analytics.PlaybackAnalytics playbackAnalytics = queueOwner.analytics;
                ListSnapshot updatedPollVotes = queueBuilder.build();
                queuetracking.PeriodQueueTracker tracker = playbackAnalytics.queueTracker;
                mediaplayer.PlaybackController player = playbackAnalytics.player;
                // These getClass calls throw NullPointerException on a null player or tracker
                // before any state is changed.
                player.getClass();
                tracker.getClass();
                tracker.queue = FrozenList.copyOf(updatedPollVotes);
                // An empty queue leaves playingPeriod and readingPeriod as they were; for a queue
                // [A, B] and third field C, playing becomes A and reading becomes C.
                if (!updatedPollVotes.isEmpty()) {
                    tracker.playingPeriod = (mediasource.PeriodId) updatedPollVotes.get(0);
                    // Throws NullPointerException if the third field is null, but only when the
                    // queue is non-empty.
                    pollData.getClass();
                    tracker.readingPeriod = pollData;
                }
                // currentPeriod is computed only when unset, so an existing value survives queue
                // updates.
                if ((mediasource.PeriodId) tracker.currentPeriod == null) {
                    tracker.currentPeriod = queuetracking.PeriodQueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue, (mediasource.PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                }
                tracker.updateTimelines(((exoplayer.PlaybackEngine) player).getCurrentTimeline());
                return;
            // Forwards a media event to the source's analytics, unpacking the pair into its
            // Integer index and PeriodId.
            case 6:
                MediaEventForwarder forwarder = (MediaEventForwarder) this.first;
                Pair pollIndexAndData = (Pair) this.second;
                mediasource.LoadData initialPollData = (mediasource.LoadData) this.third;
                ((analytics.PlaybackAnalytics) forwarder.source.analytics).onMediaEvent((Integer) pollIndexAndData.first, (mediasource.PeriodId) pollIndexAndData.second, initialPollData);
                return;
            // Loads emoji font metadata with the given executor; any failure, including a missing
            // config or a loader of the wrong type, goes to onFailed.
            case 7:
                emojiinit.FontLoaderTask asyncInitFuture = (emojiinit.FontLoaderTask) this.first;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback initCompleteListener = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    fontprovider.FontConfig fontConfig = com.bumptech.glide.c_2.v(asyncInitFuture.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emojiconfig.FontMetadataLoader metadataLoader = (emojiconfig.FontMetadataLoader) (emojiconfig.MetadataLoader) fontConfig.loader;
                    // The executor is set under the loader's own lock so other code reading it
                    // under that lock sees the new value.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    ((emojiconfig.MetadataLoader) fontConfig.loader).load(new emojiconfig.LoaderCallback(initCompleteListener, executor));
                } catch (Throwable t) {
                    // The executor is shut down only on failure here; on success it stays with the
                    // loader and callback.
                    initCompleteListener.onFailed(t);
                    executor.shutdown();
                }
                return;
            // Audio track release; see releaseAudioTrack for the finally-ordered cleanup and
            // shared counter.
            case 8:
                releaseAudioTrack();
                return;
            // Applies a pack deletion and updates every adapter bound to the pack; the cached
            // emojis and preview are cleared before applyDeletion runs.
            case 9:
                emojipacks.EmojiPack deletedPack = (emojipacks.EmojiPack) this.first;
                Context context = (Context) this.second;
                packresult.DeletionResult result = (packresult.DeletionResult) this.third;
                deletedPack.cachedEmojis = null;
                String displayName = deletedPack.displayName;
                deletedPack.cachedPreview = null;
                // Returns the index the pack held or -1, computed once and then used for every
                // bound adapter.
                int removedIndex = deletedPack.applyDeletion(context, result);
                ArrayList bindings = deletedPack.adapterBindings;
                int bindingCount = bindings.size();
                // The binding count is read once, so bindings added during the loop are not
                // visited.
                for (int position = 0; position < bindingCount; position++) {
                    packadapter.AdapterBinding adapterAndView = (packadapter.AdapterBinding) bindings.get(position);
                    packadapter.EmojiPackAdapter packAdapter = adapterAndView.adapter;
                    packadapter.EmojiPackViewHolder packViewHolder = adapterAndView.viewHolder;
                    if (deletedPack instanceof emojipacks.CustomEmojiPack) {
                        if (removedIndex != -1) {
                            packAdapter.packs.items.remove(deletedPack);
                            packAdapter.notifyItemRemoved(removedIndex);
                        } else {
                            // Pack was not in the list; nothing to remove.
                            Arrays.copyOf(new Object[]{displayName}, 1);
                        }
                    } else if (deletedPack instanceof emojipacks.DownloadableEmojiPack) {
                        // Downloadable packs stay listed and are rebound with false instead of
                        // being removed.
                        packAdapter.bindPack(packViewHolder, (emojipacks.DownloadableEmojiPack) deletedPack, false);
                    } else {
                        String format = String.format("Deleted pack is neither Custom, nor Downloadable and therefore should not be deletable: %s (Type: %s)", Arrays.copyOf(new Object[]{displayName, reflection.ClassNames.of(deletedPack.getClass()).getSimpleName()}, 2));
                        // Any other pack type is only logged through Log.wtf, and the adapter is
                        // left unchanged.
                        Log.wtf("FilemojiCompat", format);
                    }
                }
                return;
            // Delivers a response to the callback unless the call was canceled, in which case the
            // callback gets an IOException with message "Canceled" and never sees the response.
            case 10:
                app.dispatch2.MultiDispatchHolder holder = (app.dispatch2.MultiDispatchHolder) this.first;
                http.ResponseCallback callback = (http.ResponseCallback) this.second;
                http.HttpResponse response = (http.HttpResponse) this.third;
                http.HttpCall call = (http.HttpCall) holder.extra;
                if (call.cancelState.isCanceled()) {
                    callback.onFailure(new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            // Imports a pack by id: an unknown id opens a naming dialog, while an id that is
            // already installed is activated and a long toast reports it as already imported.
            case 11:
                packadapter.EmojiPackAdapter adapter = (packadapter.EmojiPackAdapter) this.first;
                packadapter.EmojiPackViewHolder viewHolder = (packadapter.EmojiPackViewHolder) this.second;
                String id = (String) this.third;
                Context context2 = viewHolder.itemView.getContext();
                packstore.InstalledPack installedPack = adapter.packs.find(id);
                if (installedPack == null) {
                    View dialogLayout = LayoutInflater.from(context2).inflate(R.layout.emoji_pack_naming_dialog, null);
                    EditText nameInput = (EditText) dialogLayout.findViewById(R.id.emoji_pack_naming);
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context2);
                    builder.setTitle(R.string.name_custom_emoji);
                    builder.setCancelable(true);
                    androidx.appcompat.app.AlertDialog create = builder.setView(dialogLayout)
                            .setPositiveButton(R.string.save, new DialogButtonListener(nameInput, context2, id, adapter, 1))
                            .setOnDismissListener(new packadapter.DialogDismissListener(adapter, id)).create();
                    // The watcher keeps the save button in step with later edits to the name
                    // field.
                    nameInput.addTextChangedListener(new statuslist.ButtonEnablingWatcher(create, 1));
                    create.show();
                    // -1 is DialogInterface.BUTTON_POSITIVE; the button exists only after show(),
                    // so this must come after it.
                    View positiveButton = create.getButton(-1);
                    Editable enteredName = nameInput.getText();
                    // Sets the starting state, because the watcher only reacts to changes: a null
                    // or blank name leaves save disabled.
                    positiveButton.setEnabled(!(enteredName == null || textutil.Strings.isBlank(enteredName)));
                    return;
                }
                packstore.InstalledPack.activate(installedPack, context2, null, adapter.selectionCallback, adapter.errorCallback, 2);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context2, R.string.pack_already_imported, 1).show();
                return;
            // Cancels every id returned by the query for the given spec id, one call per result;
            // an empty result cancels nothing.
            case 12:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String workSpecId = (String) this.second;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.third;
                for (String relatedId : (List<String>) dbutil.DbUtils.performQuery(workDatabase, true, false, new queries.QueryBlock(workSpecId, 25))) {
                    workutils.CancelHelper.cancel(workManagerImpl, relatedId);
                }
                return;
            case 13:
                ViewGroup container = (ViewGroup) this.first;
                View view = (View) this.second;
                fragments.TransitionEffect newFragment = (fragments.TransitionEffect) this.third;
                // The view transition is ended before the effect is marked complete.
                container.endViewTransition(view);
                ((EffectController) newFragment.operationInfo.controller).complete(newFragment);
                return;
            default:
                actionmode.ActionModeHost host = (actionmode.ActionModeHost) this.first;
                actionmode.CallbackWrapper callbackWrapper = (actionmode.CallbackWrapper) this.second;
                actionmode.StartedMode startedActionMode = (actionmode.StartedMode) this.third;
                // Type 1 is ActionMode.TYPE_FLOATING; the callback wrapper is adapted into a
                // ModeCallback for the view.
                ActionMode mode = host.view.startActionMode(new actionmode.ModeCallback(callbackWrapper), 1);
                reflection.Equality.areEqual(host.activeMode, mode);
                // A null mode means the view did not start one, so the already-created mode object
                // is closed; a non-null mode is left running.
                if (mode == null) {
                    startedActionMode.close();
                    return;
                }
                return;
        }
    }
}
