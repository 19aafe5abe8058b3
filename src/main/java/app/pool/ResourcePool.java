/*
 * Bundles many unrelated roles into one class that holds an int kind and three untyped slots. Each
 * constructor fills the slots with its own objects, and each method casts the slots to the types
 * it expects, so a method works only on an instance built by the matching constructor. Roles
 * include an object pool with factory and tracker, a sorted index of segment times, backup and
 * temporary paths beside a file, view-binding roots, state triples merged into a state flow, a
 * reference cache drained through a queue, and per-timestamp values. Slot meaning is decided only
 * by construction.
 */
package app.pool;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.flow.DelayedEmitLambda;

import state.LifecycleObserverCoroutine;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.db.AppDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import tasks.CoroutineUtils;

import timing.TimeSource;
import timing.TimeSourceConstants;
import timing.ValueArray;

import uj.Flows;
import uj.StateFlowDelegate;
import kotlinx.coroutines.flow.MutableStateFlow;

import scrolling.ScrollController;
import scrolling.ItemList;

import crop.CropCornerShape;
import crop.CropScaleType;
import crop.EntryValue;
import crop.EventNotifier;
import crop.KeyedReference;

import results.UriCropResult;

import java.util.Map;

import enums.IntEnumMapper;

import support.Binding;
import support.Subscription;

import uistate.ContentState;
import uistate.EmptyState;
import uistate.ErrorState;
import uistate.InsertMode;
import uistate.LoadingState;
import uistate.StateHolder;
import uistate.StateTriple;
import uistate.UiState;

import settings.CollectJob;
import sync.SettingsRepository;

import db.AccountEntity;

import statuslist.Timeline;

import app.ui.splash.ContentWrapper;
import errors.UnhandledCase;
import executors.ExecutorTask;
import androidx.media3.common.text.Cue;
import disposable.Disposable;
import sorting.SortKeyComparator;
import functions.Action0;
import functions.Function1;
import compare.Equality;
import holders.ViewHolder;
import time.Clock;
import segments.Segment;
import threads.NamedThreadFactory;
import views.ViewLookup;
import pools.ObjectPool;
import pools.SimplePool;

public final class ResourcePool implements ObjectPool, ViewHolder, Disposable {
	/**
	 * Set by every constructor; getRoot switches on it, while the other methods ignore it and just
	 * cast the slots.
	 */
	public final int kind;
	/**
	 * The meaning of these three slots depends on which constructor built the instance; reading
	 * one with the wrong cast throws ClassCastException.
	 */
	public Object primary;
	public Object secondary;
	public Object tertiary;
	
	/**
	 * Sets only the kind, so all three slots stay null.
	 */
	public ResourcePool(int role, boolean flag) {
		this.kind = role;
	}
	
	/**
	 * Hands this pool and the delay to a DelayedEmitLambda and starts it in the given scope
	 * through CoroutineUtils.launch.
	 */
	public static final void launchJob(long delayMillis, LifecycleCoroutineScope scope, ResourcePool pool) {
		CoroutineUtils.launch(scope, null, 0, new DelayedEmitLambda(pool,
						delayMillis, null, 3
		), 3);
	}
	
	// Combines the previously merged states with the new and the optional overriding triple.
	public static final UiState mergeStates(ResourcePool source, UiState current, StateTriple newTriple, StateTriple oldTriple) {
		// Fails with NullPointerException when source is null, even though source is not otherwise
		// read.
		source.getClass();
		// Any part missing from current, or a null current, becomes the empty state, so pickState
		// never receives a null previous.
		ContentState empty = EmptyState.INSTANCE;
		ContentState previousContent = current != null ? current.content : null;
		if (previousContent == null) {
			previousContent = empty;
		}
		ContentState previousError = current != null ? current.error : null;
		if (previousError == null) {
			previousError = empty;
		}
		ContentState previousLoading = current != null ? current.loading : null;
		if (previousLoading == null) {
			previousLoading = empty;
		}
		// The new content is the candidate for all three picks and also the content fallback; with
		// a null oldTriple each result is simply newTriple's own part.
		ContentState fresh = newTriple.content;
		return new UiState(
						pickState(previousContent, fresh, fresh, oldTriple != null ? oldTriple.content : null),
						pickState(previousError, fresh, newTriple.error, oldTriple != null ? oldTriple.error : null),
						pickState(previousLoading, fresh, newTriple.loading, oldTriple != null ? oldTriple.loading : null), newTriple, oldTriple
		);
	}
	
	// A previous loading state is kept unless the override is an error or both candidate and override are empty.
	public static ContentState pickState(ContentState previous, ContentState candidate, ContentState fallback, ContentState override) {
		// Example: previous Loading, candidate Content, override Empty gives Loading; previous
		// Content with any non-null override gives that override.
		if (override == null) return fallback;
		if (!(previous instanceof LoadingState)) return override;
		return (candidate instanceof EmptyState && override instanceof EmptyState) ? override : (override instanceof ErrorState ? override : previous);
	}
	
	public static ResourcePool inflate(LayoutInflater inflater) {
		// Each lookup updates id first, so the exception below names the first required child that
		// is absent.
		View root = inflater.inflate(R.layout.dialog_filter, null, false);
		int id = R.id.phraseEditText;
		TextInputEditText editText = (TextInputEditText) ViewLookup.findChildViewById(root, R.id.phraseEditText);
		if (editText != null) {
			id = R.id.phraseInputLayout;
			TextInputLayout inputLayout = (TextInputLayout) ViewLookup.findChildViewById(root, R.id.phraseInputLayout);
			if (inputLayout != null) {
				id = R.id.phraseWholeWord;
				CheckBox wholeWord = (CheckBox) ViewLookup.findChildViewById(root, R.id.phraseWholeWord);
				if (wholeWord != null) {
					// Builds a kind-14 instance holding the root, edit text and checkbox; the
					// input layout is only checked for presence.
					return new ResourcePool((ConstraintLayout) root, editText, wholeWord, 14);
				}
			}
		}
		
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat( missingId));
	}
	
	/**
	 * Failures are only logged, never thrown, so callers cannot tell whether the move happened.
	 */
	public static void replaceFile(File incoming, File previous) {
		// A directory at the target must be removed first, because renaming a file over a
		// directory does not succeed.
		if (previous.isDirectory() && !previous.delete()) Log.e("AtomicFile",
						"Failed to delete file which is a directory " + previous
		);
		if (!incoming.renameTo(previous)) Log.e("AtomicFile",
						"Failed to rename " + incoming + " to " + previous
		);
	}
	
	/**
	 * Kind 24: collect reads the repository back out of primary.
	 */
	public ResourcePool(AppDatabase database, SettingsRepository repository) {
		this.kind = 24;
		this.primary = repository;
		this.secondary = database.settingsDao();
	}
	
	
	/**
	 * Kind 0: acquire and release read factory, tracker and pool from these slots.
	 */
	public ResourcePool(SimplePool pool, ObjectFactory factory, ObjectTracker tracker) {
		this.kind = 0;
		this.tertiary = pool;
		this.primary = factory;
		this.secondary = tracker;
	}
	
	/**
	 * Primary maps a key to a list of actions; the action is removed from the stored list itself,
	 * and a missing key does nothing.
	 */
	public final void removeListener() {
		Map multiMap = (Map) this.primary;
		String key = (String) this.secondary;
		Object action = this.tertiary;
		List list = (List) multiMap.get(key);
		if (list != null) list.remove((Action0) action);
		// The list is put back under its key only while it still holds entries.
		if (list != null && !list.isEmpty()) multiMap.put(key, list);
	}
	
	/**
	 * Runs block against the holder and publishes holder.state() to the flow while the lock is
	 * still held, so published states follow the order in which blocks ran; if block throws,
	 * nothing is published and the lock is still released.
	 */
	public final Object runLocked(Function1 block) {
		Object result;
		ReentrantLock lock = (ReentrantLock) this.primary;
		StateHolder holder = (StateHolder) this.tertiary;
		try {
			lock.lock();
			result = block.apply(holder);
			MutableStateFlow flow = (MutableStateFlow) this.secondary;
			StateTriple triple = holder.state();
			// Fails with NullPointerException before setValue when the flow slot is null.
			flow.getClass();
			flow.setValue(triple);
		} finally {lock.unlock();
		}
		return result;
	}
	
	@Override
	public final int findIndex(long timeUs) {
		// Searches the sorted boundary times built by the segment constructor; an index at or past
		// the end becomes -1.
		int index = LifecycleObserverCoroutine.binarySearch((long[]) this.tertiary, timeUs, false);
		return index < ((long[]) this.tertiary).length ? index : -1;
	}
	
	@Override
	public boolean release(Object object) {
		// The guard is marked released and the object tracked before the offer, so this happens
		// even when the pool rejects the object and false is returned.
		if (object instanceof Poolable) ((Poolable) object).getGuard().released = true;
		((ObjectTracker) this.secondary).track(object);
		return ((SimplePool) this.tertiary).offer(object);
	}
	
	@Override
	public final long getValue(int index) {
		com.bumptech.glide.e_2.j(index >= 0);
		com.bumptech.glide.e_2.j(index < ((long[]) this.tertiary).length);
		// Returns the boundary time at that position in the sorted copy, not in the start/end pair
		// array.
		return ((long[]) this.tertiary)[index];
	}
	
	@Override
	public final List buildSegments(long timeUs) {
		List segments = (List) this.primary;
		ArrayList result = new ArrayList();
		ArrayList backgroundSegments = new ArrayList();
		
		for (int i = 0; i < segments.size(); ++i) {
			long start = ((long[]) this.secondary)[i * 2];
			long end = ((long[]) this.secondary)[i * 2 + 1];
			// Half-open interval: with start 5 and end 10, time 5 matches and time 10 does not.
			if (start <= timeUs && timeUs < end) {
				Segment segment = (Segment) segments.get(i);
				// A line of -Float.MAX_VALUE means the frame has no line set; such frames are
				// collected for automatic placement below.
				if (segment.frame.line == -3.4028235E38F) backgroundSegments.add(segment);
				else result.add(segment.frame);
			}
		}
		
		// Only the unplaced frames are sorted; frames with their own line keep list order and come
		// first in the result.
		Collections.sort(backgroundSegments, new SortKeyComparator(17));
		
		for (int i = 0; i < backgroundSegments.size(); ++i) {
			Cue.Builder backgroundFrame = ((Segment) backgroundSegments.get(i)).frame.buildUpon();
			// Negative line numbers count up from the bottom: after sorting, the first gets -1,
			// the next -2, and so on, without altering the stored frames.
			backgroundFrame.setLine((float) (-1 - i), Cue.LINE_TYPE_NUMBER);
			result.add(backgroundFrame.build());
		}
		
		return result;
	}
	
	@Override
	public Object acquire() {
		// Reuses a pooled object when one is available and calls the factory only when the pool is
		// empty.
		Object object = ((SimplePool) this.tertiary).poll();
		if (object == null) {
			object = ((ObjectFactory) this.primary).create();
			if (Log.isLoggable("FactoryPools", 2)) object.getClass().toString();
		}
		
		// Clears the released flag for reused and new objects alike, so a later release of this
		// object starts from a known state.
		if (object instanceof Poolable) ((Poolable) object).getGuard().released = false;
		return object;
	}
	
	@Override
	public final int size() {
		// Counts boundary times, which is twice the number of segments.
		return ((long[]) this.tertiary).length;
	}
	
	@Override
	public final View getRoot() {
		// Kinds 13 to 18 cast primary to their layout type; any other kind, including 0, casts it
		// to LinearLayout.
		switch (this.kind) {
			case 13:
				return (LinearLayout) this.primary;
			case 14:
				return (ConstraintLayout) this.primary;
			case 15:
				return (LinearLayout) this.primary;
			case 16:
				return (LinearLayout) this.primary;
			case 17:
				return (ConstraintLayout) this.primary;
			case 18:
				return (FrameLayout) this.primary;
			default:
				return (LinearLayout) this.primary;
		}
	}
	
	/**
	 * Synchronized with handleRemoval so the map is never changed by both at once.
	 */
	public synchronized void putReference(UriCropResult key, CropScaleType value) {
		// The new reference is registered with the queue in secondary, so the worker started by
		// the kind-7 constructor can receive it.
		KeyedReference reference = new KeyedReference(key, value, (ReferenceQueue) this.secondary);
		KeyedReference previous = (KeyedReference) ((HashMap) this.primary).put(key, reference);
		// A replaced reference drops its resource and is cleared, so handleRemoval skips
		// publishing for it.
		if (previous != null) {
			previous.resource = null;
			previous.clear();
		}
	}
	
	/**
	 * Needs the kind-6 constructor's three wrappers. Modes 0 and 1 add the controller to primary
	 * or secondary and always to tertiary; modes 2 and 3 add it to tertiary when its target is
	 * set, else to primary or secondary; any other index throws UnhandledCase.
	 */
	public final void dispatch(int mode, ScrollController ctrl) {
		ContentWrapper wrapper = (ContentWrapper) this.primary;
		ContentWrapper wrapper2 = (ContentWrapper) this.secondary;
		ContentWrapper wrapper3 = (ContentWrapper) this.tertiary;
		switch (IntEnumMapper.toIndex(mode)) {
			case 0:
				wrapper.addNode(ctrl);
				wrapper3.addNode(ctrl);
				break;
			case 1:
				wrapper2.addNode(ctrl);
				wrapper3.addNode(ctrl);
				break;
			case 2:
				if (ctrl.target != null) wrapper3.addNode(ctrl);
				else wrapper.addNode(ctrl);
				break;
			case 3:
				if (ctrl.target != null) wrapper3.addNode(ctrl);
				else wrapper2.addNode(ctrl);
				break;
			default:
				throw new UnhandledCase();
		}
	}
	
	/**
	 * The map update and checks happen under the monitor, but publishing happens after it is
	 * released, so notifier callbacks run without holding this lock.
	 */
	public final void handleRemoval(KeyedReference reference) {
		EntryValue entry;
		synchronized (this) {
			((HashMap) this.primary).remove(reference.key);
			// Nothing is published for references that are not cacheable or whose resource was
			// already dropped.
			if (!reference.cacheable || (entry = reference.resource) == null) return;
		}
		// Needs the notifier stored in tertiary.
		CropScaleType removal = new CropScaleType(entry, true, false, reference.key, (EventNotifier) this.tertiary);
		((EventNotifier) this.tertiary).publish(reference.key, removal);
	}
	
	/**
	 * True only when the target is set and the item is listed in primary or secondary; tertiary is
	 * not consulted.
	 */
	public final boolean isReady(ScrollController item) {
		boolean loaded = item.target != null;
		boolean present = ((ItemList) ((ContentWrapper) this.primary).value).contains(
						item) || ((ItemList) ((ContentWrapper) this.secondary).value).contains(item);
		return loaded && present;
	}
	
	/**
	 * Reading needs no lock: the array is taken once from the AtomicReference, and writers publish
	 * changed arrays through it.
	 */
	public Object getCurrent() {
		long timestamp = TimeSource.now();
		// With no timestamp available, the single value kept directly in tertiary is returned.
		if (timestamp == TimeSourceConstants.UNSET) return this.tertiary;
		ValueArray valueArray = (ValueArray) ((AtomicReference) this.primary).get();
		int index = valueArray.indexOf(timestamp);
		// Returns null when no value was stored for this timestamp.
		return index >= 0 ? valueArray.values[index] : null;
	}
	
	/**
	 * Ordinals 0, 1 and 2 map to primary, secondary and tertiary, the same slots setState writes.
	 */
	public final ContentState getForState(InsertMode mode) {
		switch (mode.ordinal()) {
			case 0:
				return (ContentState) this.primary;
			case 1:
				return (ContentState) this.secondary;
			case 2:
				return (ContentState) this.tertiary;
			default:
				throw new UnhandledCase();
		}
	}
	
	/**
	 * True when any of the three lists has entries. Example: primary and tertiary empty, secondary
	 * with one item gives true; all three empty gives false.
	 */
	public final boolean hasEntries() {
		boolean primaryEmpty = ((ItemList) ((ContentWrapper) this.primary).value).isEmpty();
		// Despite its name, this is true only when both primary and tertiary are empty.
		boolean tertiaryEmpty = primaryEmpty ? ((ItemList) ((ContentWrapper) this.tertiary).value).isEmpty() : false;
		if (tertiaryEmpty) return !((ItemList) ((ContentWrapper) this.secondary).value).isEmpty();
		return true;
	}
	
	public final void collect(Timeline timeline, boolean incremental) {
		AccountEntity account = ((SettingsRepository) this.primary).getActiveAccount();
		// Without an active account nothing is launched.
		if (account != null) {
			LifecycleCoroutineScope scope = q0_2.e(timeline);
			// The job gets this instance, the account id and the scope derived from the timeline.
			CoroutineUtils.launch(scope, null, 0, new CollectJob(
							timeline, this, account.id, incremental, scope, null
			), 3);
		}
	}
	
	/**
	 * Needs the kind-20 constructor's list, map and cleanup runnable.
	 */
	public final void unregister(Subscription key) {
		((CopyOnWriteArrayList) this.secondary).remove(key);
		Binding removed = (Binding) ((HashMap) this.tertiary).remove(key);
		if (removed != null) {
			// The observer is detached from its lifecycle and the binding's reference to it
			// dropped.
			removed.lifecycle.removeObserver(removed.observer);
			removed.observer = null;
		}
		((Runnable) this.primary).run();
	}
	
	/**
	 * Pairs with getCurrent: without a timestamp the value goes straight into tertiary, outside
	 * any lock.
	 */
	public void setCurrent(Object object) {
		long now = TimeSource.now();
		if (now == TimeSourceConstants.UNSET) this.tertiary = object;
		else synchronized (this.secondary) {
			ValueArray values = (ValueArray) ((AtomicReference) this.primary).get();
			int index = values.indexOf(now);
			if (index >= 0) values.values[index] = object;
			else ((AtomicReference) this.primary).set(values.copyWith(now, object));
		}
	}
	
	/**
	 * Content goes to primary, error to secondary and loading to tertiary.
	 */
	public final void restore(StateTriple triple) {
		this.primary = triple.content;
		this.tertiary = triple.loading;
		this.secondary = triple.error;
	}
	
	/**
	 * Needs the kind-22 constructor's listener list and flow.
	 */
	public final void update(StateTriple newTriple, StateTriple oldTriple) {
		MutableStateFlow flow = (MutableStateFlow) this.secondary;
		Object currentState;
		UiState newState;
		do {
			currentState = flow.getValue();
			newState = mergeStates(this, (UiState) currentState, newTriple, oldTriple);
			// Returns before notifying anyone when the merge changes nothing.
			if (Equality.equal((UiState) currentState, newState)) return;
		} while (!flow.compareAndSet(currentState, newState));
		
		// Each listener gets the new state once after the swap; iteration uses a snapshot of the
		// list, so listeners added meanwhile are not called.
		Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
		while (iterator.hasNext()) ((Function1) iterator.next()).apply(newState);
	}
	
	/**
	 * Ordinals 0, 1 and 2 write primary, secondary and tertiary; any other throws UnhandledCase.
	 */
	public final void setState(InsertMode mode, ContentState state) {
		switch (mode.ordinal()) {
			case 0:
				this.primary = state;
				break;
			case 1:
				this.secondary = state;
				break;
			case 2:
				this.tertiary = state;
				break;
			default:
				throw new UnhandledCase();
		}
	}
	
	public final StateTriple snapshot() {
		// Passes the three slots in the same order restore fills them.
		return new StateTriple((ContentState) this.primary, (ContentState) this.secondary, (ContentState) this.tertiary);
	}
	
	// Moves a leftover backup back in place before opening the new file for writing.
	public final FileOutputStream openOutput() throws IOException {
		File before = (File) this.secondary;
		File after = (File) this.tertiary;
		// Example: for settings.xml, a leftover settings.xml.bak is moved back to settings.xml
		// before anything is written.
		if (after.exists()) replaceFile(after, (File) this.primary);
		
		try {
			// Output goes to the .new path, not to the file itself.
			return new FileOutputStream(before);
		} catch (FileNotFoundException firstError) {
			// Creates the parent directories and retries once; if mkdirs reports failure, an
			// IOException is thrown.
			if (!before.getParentFile().mkdirs()) throw new IOException(
							"Failed to create directory for "
											+ before
			);
			
			try {
				return new FileOutputStream(before);
			} catch (FileNotFoundException secondError) {throw new IOException(
							"Failed to create new file " + before,
							secondError
			);
			}
		}
	}
	
	/**
	 * Stores the root, overlay and edit text; getRoot reads the root from primary according to the
	 * passed kind.
	 */
	public ResourcePool(ViewGroup root, View filterOverlay, TextInputEditText inputEditText, View primaryColorHandle, int constlet) {
		this.kind = constlet;
		this.primary = root;
		this.secondary = filterOverlay;
		this.tertiary = inputEditText;
	}
	
	/**
	 * Stores the three objects in order under the given kind; inflate uses it with kind 14.
	 */
	public ResourcePool(Object filterCache, Object isLoadingLive, Object isRefreshingLive, int role) {
		this.kind = role;
		this.primary = filterCache;
		this.secondary = isLoadingLive;
		this.tertiary = isRefreshingLive;
	}
	
	/**
	 * Kinds 6, 7, 21, 22 and 23 set up the slots their methods need; every other kind gets the
	 * timestamp-value setup.
	 */
	public ResourcePool(int role) {
		this.kind = role;
		switch (role) {
			case 6:
				this.primary = new ContentWrapper(role);
				this.secondary = new ContentWrapper(role);
				this.tertiary = new ContentWrapper(role);
				break;
			case 7:
				// Case 7 starts one named worker thread running an ExecutorTask over this
				// instance; tertiary stays null here.
				Executor executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
				this.primary = new HashMap();
				this.secondary = new ReferenceQueue();
				executor.execute(new ExecutorTask(22, this));
				break;
			case 21:
				this.primary = new ReentrantLock();
				// The flow starts at StateTriple.EMPTY until runLocked publishes.
				this.secondary = Flows.create(StateTriple.EMPTY);
				this.tertiary = new StateHolder();
				break;
			case 22:
				this.primary = new CopyOnWriteArrayList();
				MutableStateFlow flow = Flows.create(null);
				this.secondary = flow;
				// The delegate wraps the same flow that update swaps values in.
				this.tertiary = new StateFlowDelegate(flow);
				break;
			case 23:
				// All three states start as the shared empty state.
				this.tertiary = this.secondary = this.primary = EmptyState.INSTANCE;
				break;
			default:
				// The AtomicReference holds the timestamp values, and the plain object in
				// secondary is the lock setCurrent uses.
				this.primary = new AtomicReference(TimeSource.EMPTY);
				this.secondary = new Object();
		}
	}
	
	public ResourcePool(ArrayList segments) {
		this.kind = 4;
		// Copies the list, so later changes to the argument do not affect this instance.
		this.primary = Collections.unmodifiableList(new ArrayList(segments));
		this.secondary = new long[segments.size() * 2];
		
		for (int i = 0; i < segments.size(); ++i) {
			Segment segment = (Segment) segments.get(i);
			((long[]) this.secondary)[i * 2] = segment.start;
			((long[]) this.secondary)[i * 2 + 1] = segment.end;
		}
		
		// Example: segments [0,5) and [2,8) give pairs {0,5,2,8} and sorted times {0,2,5,8}; an
		// empty list gives empty arrays and size 0.
		this.tertiary = Arrays.copyOf((long[]) this.secondary, ((long[]) this.secondary).length);
		Arrays.sort((long[]) this.tertiary);
	}
	
	public ResourcePool(File file) {
		this.kind = 12;
		this.primary = file;
		// Example: data.db gets data.db.new for writing and data.db.bak for the backup.
		this.secondary = new File(file.getPath() + ".new");
		this.tertiary = new File(file.getPath() + ".bak");
	}
	
	/**
	 * Kind 20: unregister uses the list, map and cleanup runnable.
	 */
	public ResourcePool(Runnable cleanUp) {
		this.kind = 20;
		this.secondary = new CopyOnWriteArrayList();
		this.tertiary = new HashMap();
		this.primary = cleanUp;
	}
	
	/**
	 * Kind 10: stores the notifier, clock and crop shape in the three slots.
	 */
	public ResourcePool(EventNotifier eventNotifier, Clock clock, CropCornerShape MIN_CROP) {
		this.kind = 10;
		this.tertiary = eventNotifier;
		this.secondary = clock;
		this.primary = MIN_CROP;
	}
}
