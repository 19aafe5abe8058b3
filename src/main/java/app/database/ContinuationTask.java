/*
 * Adapts many small callbacks to a single Function1 class: the `kind` fixed at construction picks
 * one branch of `invoke`, and `first` and `second` hold that branch's inputs while `arg1` supplies
 * the per-call value. The database kinds take the transaction object passed as `arg1`. They either
 * hand one entity to a store's adapter or run a query and map its cursor rows into entities. The
 * UI kinds react to paging load states, drawing scopes, selection and text-toolbar events,
 * back-handler registration and semantics setup. Case 23 builds `ContinuationTask` instances of
 * kind 24 for its menu items, so those two branches work as a pair.
 */
package app.database;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.Interaction;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.notifications.requests.NotificationRequestsActivity;
import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment;
import com.fenbevex.calreno.entity.NewPoll;

import converters.Converters;
import db.DraftEntity;
import db.FilterEntity;
import db.InstanceEntity;
import db.ListEntity;
import db.MarkerEntity;
import db.StoreEntity;
import db.TagEntity;
import db.TimelineAccountEntity;
import app.coroutine.ProgressController;
import androidx.paging.PagingDataAdapter;
import model.PrivacyPolicyMapper;
import model.Visibility;
import requests.NotificationRequestsController;
import util.MessageViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationTask implements Function1 {
    /**
     * Selects the branch in `invoke`; values 0 to 28 have their own case and every other value,
     * including the 29 set by the six-argument constructor, runs the default branch.
     */
    public final int kind;
    /**
     * First captured input; its runtime type depends on `kind`, and a wrong pairing fails with a
     * ClassCastException at the cast inside `invoke`.
     */
    public final Object first;
    /**
     * Second captured input, typed per `kind` like `first`; for kind 24 it may be null.
     */
    public final Object second;

    public ContinuationTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch casts `first`, `second` and `arg1` to the types its kind expects and returns
     * either `Unit.INSTANCE`, a value produced by a store adapter, or a loaded entity or list.
     */
    @Override
    public final Object invoke(Object arg1) {
        // Any throwable, checked or not, is passed to `rethrow`, so it leaves `invoke` unchanged
        // even though `invoke` declares no checked exceptions.
        try {
            switch (kind) {
                case 0: {
                    ConverterHolder converters = (ConverterHolder) this.first;
                    DraftEntity status = (DraftEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    // Kinds 0, 2, 3 and 5 discard the adapter's return value and report `Unit`,
                    // while kinds 6, 7, 9, 10 and 12 return what the adapter gives back.
                    converters.insertAdapter.A(transaction, status);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Here the query sits in `second` and the converter holder in `first`, the
                    // reverse of kinds 8 and 11; the two-argument constructor keeps this order.
                    f8.d0_2 query = (f8.d0_2) this.second;
                    ConverterHolder converters = (ConverterHolder) this.first;
                    s8.a_2 queryTransaction = (s8.a_2) arg1;
                    s8.c_2 cursor = queryTransaction.o0(query.a);
                    // `query.b.b` receives the cursor before any column positions are looked up or
                    // any row is read.
                    query.b.b(cursor);
                    try {
                        // The integers returned for each column name are used as the column
                        // positions for the reads in the loop below.
                        int columnId = o4.e_2.o(cursor, "id");
                        int columnAccountId = o4.e_2.o(cursor, "accountId");
                        int columnInReplyTo = o4.e_2.o(cursor, "inReplyToId");
                        int columnContent = o4.e_2.o(cursor, "content");
                        int columnContentWarning = o4.e_2.o(cursor, "contentWarning");
                        int columnSensitive = o4.e_2.o(cursor, "sensitive");
                        int columnVisibility = o4.e_2.o(cursor, "visibility");
                        int columnAttachments = o4.e_2.o(cursor, "attachments");
                        int columnPoll = o4.e_2.o(cursor, "poll");
                        int columnFailedToSend = o4.e_2.o(cursor, "failedToSend");
                        int columnFailedToSendNew = o4.e_2.o(cursor, "failedToSendNew");
                        int columnScheduledAt = o4.e_2.o(cursor, "scheduledAt");
                        int columnLanguage = o4.e_2.o(cursor, "language");
                        int columnStatusId = o4.e_2.o(cursor, "statusId");
                        List<DraftEntity> results = new ArrayList();
                        // One `DraftEntity` is added per pass of the loop, so a query with no rows
                        // returns an empty list rather than null.
                        while (cursor.i0()) {
                            // The stored id is read as a long and narrowed to int.
                            int id = (int) cursor.getLong(columnId);
                            long accountId = cursor.getLong(columnAccountId);
                            String inReplyToId = cursor.isNull(columnInReplyTo) ? null : cursor.O(columnInReplyTo);
                            String content = cursor.isNull(columnContent) ? null : cursor.O(columnContent);
                            String contentWarning = cursor.isNull(columnContentWarning) ? null : cursor.O(columnContentWarning);
                            // Boolean columns are stored as integers: any nonzero value reads as
                            // true, so 0 gives false and 1 or 2 give true.
                            boolean sensitive = ((int) cursor.getLong(columnSensitive)) != 0;
                            int visibilityCode = (int) cursor.getLong(columnVisibility);
                            // These two calls use no result; calling `getClass` on a null
                            // reference would throw before the mapping runs.
                            converters.getConverters().getClass();
                            Visibility.Companion.getClass();
                            // The integer code read from the row is turned into a `Visibility` by
                            // `PrivacyPolicyMapper.map`.
                            Visibility visibility = PrivacyPolicyMapper.map(visibilityCode);
                            // Unlike the optional text columns, attachments are read without a
                            // null check before being passed to the converters.
                            String attachmentsJson = cursor.O(columnAttachments);
                            List attachments = converters.getConverters().attachments(attachmentsJson);
                            String pollJson = cursor.isNull(columnPoll) ? null : cursor.O(columnPoll);
                            // The poll text may be null here and is passed to the converter as it
                            // is.
                            NewPoll poll = converters.getConverters().poll(pollJson);
                            boolean failedToSend = ((int) cursor.getLong(columnFailedToSend)) != 0;
                            boolean failedToSendNew = ((int) cursor.getLong(columnFailedToSendNew)) != 0;
                            String scheduledAt = cursor.isNull(columnScheduledAt) ? null : cursor.O(columnScheduledAt);
                            String language = cursor.isNull(columnLanguage) ? null : cursor.O(columnLanguage);
                            String statusId = cursor.isNull(columnStatusId) ? null : cursor.O(columnStatusId);
                            results.add(new DraftEntity(id, accountId, inReplyToId, content, contentWarning, sensitive, visibility, attachments, poll, failedToSend, failedToSendNew, scheduledAt, language, statusId));
                        }
                        // The cursor is closed on the normal path before returning and again in
                        // the catch block before rethrowing, so it is released whether the mapping
                        // succeeds or fails.
                        cursor.close();
                        return results;
                    } catch (Throwable ex) {
                        cursor.close();
                        throw ex;
                    }
                }
                case 2: {
                    CropShape holder = (CropShape) this.first;
                    DraftEntity draft = (DraftEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    holder.draftAdapter.H(transaction, draft);
                    return Unit.INSTANCE;
                }
                case 3: {
                    CropShape holder = (CropShape) this.first;
                    InstanceEntity instance = (InstanceEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    holder.instanceAdapter.upsert(transaction, instance);
                    return Unit.INSTANCE;
                }
                case 4: {
                    String instance = (String) this.first;
                    CropShape holder = (CropShape) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    // Only the first matching row is read from the inner query, and only its
                    // `instance` and `emojiList` columns are selected.
                    s8.c_2 cursor = transaction.o0("SELECT `instance`, `emojiList` FROM (SELECT * FROM InstanceEntity WHERE instance = ? LIMIT 1)");
                    InstanceEntity result = null;
                    try {
                        // The instance name is passed with position 1, matching the single `?`
                        // placeholder.
                        cursor.N(instance, 1);
                        // With no matching row the branch returns null instead of an entity.
                        if (cursor.i0()) {
                            String instanceName = cursor.O(0);
                            String emojiListJson = cursor.isNull(1) ? null : cursor.O(1);
                            // The emoji column may be null and is passed to the converters from
                            // `holder.converters` as it is.
                            List emojiList = ((Converters) holder.converters.getValue()).emojis(emojiListJson);
                            result = new InstanceEntity(instanceName, emojiList);
                        }
                    } finally {
                        // The finally block closes the cursor whether or not the row mapping
                        // throws.
                        cursor.close();
                    }
                    return result;
                }
                case 5: {
                    TagStore store = (TagStore) this.first;
                    TagEntity tag = (TagEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    store.insertAdapter.A(transaction, tag);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ServiceStore store = (ServiceStore) this.first;
                    ListEntity list = (ListEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    return store.listAdapter.B(transaction, list);
                }
                case 7: {
                    ServiceStore store = (ServiceStore) this.first;
                    FilterEntity filter = (FilterEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    return store.filterAdapter.B(transaction, filter);
                }
                case 8: {
                    f8.d0_2 query = (f8.d0_2) this.first;
                    ServiceStore store = (ServiceStore) this.second;
                    s8.a_2 queryTransaction = (s8.a_2) arg1;
                    // Kinds 8 and 11 delegate all row reading to `ListLoader.load` and
                    // `FilterLoader.load` and return their result directly.
                    return ListLoader.load(query, store, queryTransaction);
                }
                case 9: {
                    AccountViewModel store = (AccountViewModel) this.first;
                    TimelineAccountEntity account = (TimelineAccountEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    return store.insertAdapter.B(transaction, account);
                }
                case 10: {
                    FilterStore store = (FilterStore) this.first;
                    StoreEntity filter = (StoreEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    return store.insertAdapter.B(transaction, filter);
                }
                case 11: {
                    f8.d0_2 query = (f8.d0_2) this.first;
                    FilterStore store = (FilterStore) this.second;
                    s8.a_2 queryTransaction = (s8.a_2) arg1;
                    return FilterLoader.load(query, store, queryTransaction);
                }
                case 12: {
                    PollStore store = (PollStore) this.first;
                    MarkerEntity poll = (MarkerEntity) this.second;
                    s8.a_2 transaction = (s8.a_2) arg1;
                    return store.insertAdapter.B(transaction, poll);
                }
                case 13: {
                    Path path = (Path) this.first;
                    Brush style = (Brush) this.second;
                    ContentDrawScope onBounds = (ContentDrawScope) arg1;
                    // The existing content is drawn first, so anything `f2.d_2.o0` then paints
                    // with the path and brush lands on top of it.
                    onBounds.drawContent();
                    f2.d_2.o0(onBounds, path, style, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 14: {
                    d2.a0_2 painter = (d2.a0_2) this.first;
                    Brush style = (Brush) this.second;
                    ContentDrawScope onBounds = (ContentDrawScope) arg1;
                    onBounds.drawContent();
                    // Same as kind 13, except the path comes from field `e` of the captured
                    // `painter`.
                    f2.d_2.o0(onBounds, painter.e, style, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 15: {
                    MutableInteractionSource source = (MutableInteractionSource) this.first;
                    Interaction callback = (Interaction) this.second;
                    // The interaction is passed to `tryEmit` and its result is not checked.
                    source.tryEmit(callback);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ProgressController controller = (ProgressController) this.first;
                    PagingDataAdapter adapter = (PagingDataAdapter) this.second;
                    CombinedLoadStates state = (CombinedLoadStates) arg1;
                    // `refresh` is the combined refresh state, while the local named `append`
                    // holds the source's refresh state, not an append state.
                    LoadStates snapshot = state.getSource();
                    LoadState refresh = state.getRefresh();
                    LoadState append = snapshot.getRefresh();
                    // Pull-to-refresh stops spinning only when neither refresh state is Loading;
                    // if either is still loading, the indicator stays as it was.
                    if (!Intrinsics.areEqual(refresh, LoadState.Loading.INSTANCE) && !Intrinsics.areEqual(append, LoadState.Loading.INSTANCE)) {
                        controller.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                    // Message and progress views are hidden on every update, so at most the one
                    // chosen below becomes visible again.
                    MessageViewUtils.hide(controller.getBinding().messageView);
                    controller.getBinding().progressBar.hide();
                    // Nothing is shown when the adapter already has items. With zero items, a
                    // NotLoading refresh shows the empty message only if both the combined append
                    // and the source refresh are also NotLoading.
                    if (adapter.getItemCount() == 0) {
                        if (refresh instanceof LoadState.NotLoading) {
                            if (state.getAppend() instanceof LoadState.NotLoading && append instanceof LoadState.NotLoading) {
                                controller.getBinding().messageView.setVisibility(View.VISIBLE);
                                controller.getBinding().messageView.setup(R.drawable.elephant_friend_empty, R.string.message_empty, null);
                            }
                        } else if (refresh instanceof LoadState.Error) {
                            controller.getBinding().messageView.setVisibility(View.VISIBLE);
                            // The error view gets the error and an `a1.n0_2` callback built with
                            // tag 7 and the controller.
                            controller.getBinding().messageView.setupError(((LoadState.Error) refresh).getError(), new a1.n0_2(7, controller));
                        } else if (refresh instanceof LoadState.Loading) {
                            controller.getBinding().progressBar.show();
                        } else {
                            // `LoadState` has only the three kinds checked above, so this throw
                            // happens only if a state of some other subclass arrives.
                            throw new b3.e_2();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    okhttp3.internal.cache.DiskLruCache state = (okhttp3.internal.cache.DiskLruCache) this.first;
                    c6.c_2 task = (c6.c_2) this.second;
                    IOException exception = (IOException) arg1;
                    // `task.f()` runs while holding the cache object's monitor, so it cannot
                    // interleave with other code that synchronizes on the same cache.
                    synchronized (state) {
                        task.f();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    events.BackTarget service = (events.BackTarget) this.first;
                    ui.backhandler.BackCallbackHolder holder = (ui.backhandler.BackCallbackHolder) this.second;
                    DisposableEffectScope watcher = (DisposableEffectScope) arg1;
                    // The dispatcher in `service.first` is used when present, and `service.second`
                    // only as a fallback. If both are null, the branch throws an
                    // IllegalStateException.
                    ll.g_2 dispatcher = (ll.g_2) service.first;
                    if (dispatcher != null) {
                        ll.g_2.b(dispatcher, holder.eventCallback);
                    } else {
                        c.v_2 invoker = (c.v_2) service.second;
                        if (invoker == null) {
                            throw new IllegalStateException("Unreachable");
                        }
                        invoker.b(holder.backCallback);
                    }
                    // The returned `DisposeAction` (tag 0) captures the same service and holder,
                    // so disposal can act on the same registration.
                    return new ui.backhandler.DisposeAction(0, service, holder);
                }
                case 19: {
                    NotificationRequestsActivity activity = (NotificationRequestsActivity) this.first;
                    NotificationRequestsController adapter = (NotificationRequestsController) this.second;
                    CombinedLoadStates state = (CombinedLoadStates) arg1;
                    CircularProgressIndicator progressBar = activity.getBinding().progressBar;
                    LoadState status = state.getRefresh();
                    boolean isLoading = Intrinsics.areEqual(status, LoadState.Loading.INSTANCE);
                    // The progress bar shows only for a first load, meaning refresh is Loading and
                    // the adapter is empty. A refresh over existing items keeps the list visible
                    // without the spinner.
                    MessageViewUtils.visible(progressBar, isLoading && adapter.getItemCount() == 0);
                    if (status instanceof LoadState.Error) {
                        // On a refresh error the list is hidden and the message shows the error
                        // with an `a1.n0_2` callback (tag 9) built from the adapter. Any other
                        // state shows the list and hides the message.
                        MessageViewUtils.hide(activity.getBinding().recyclerView);
                        activity.getBinding().messageView.setVisibility(View.VISIBLE);
                        activity.getBinding().messageView.setupError(((LoadState.Error) status).getError(), new a1.n0_2(9, adapter));
                    } else {
                        activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        MessageViewUtils.hide(activity.getBinding().messageView);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    androidx.collection.MutableLongObjectMap state = (androidx.collection.MutableLongObjectMap) this.first;
                    Selection selection = (Selection) this.second;
                    e1.w_2 layout = (e1.w_2) arg1;
                    int selectionStart = 0;
                    // The range runs from offset 0 to the full text length. For the text "hello",
                    // `e1.m.n` receives start 0 and end 5.
                    int selectionEnd = layout.f.getLayoutInput().getText().getText().length();
                    e1.m.n(state, selection, layout, selectionStart, selectionEnd);
                    return Unit.INSTANCE;
                }
                case 21: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    Clipboard args = (Clipboard) this.second;
                    AnnotatedString content = (AnnotatedString) arg1;
                    // A coroutine is started in `scope` with an `a1.f_2` (tag 19) that carries the
                    // clipboard and the text to place on it.
                    rj.v_2.w(scope, null, 4, new a1.f_2(19, args, content, null), 1);
                    return Unit.INSTANCE;
                }
                case 22: {
                    e1.j1_2 controller = (e1.j1_2) this.first;
                    Function1 action = (Function1) this.second;
                    Selection selection = (Selection) arg1;
                    // The controller gets the new selection before the caller's action is invoked
                    // with it.
                    controller.m(selection);
                    action.invoke(selection);
                    return Unit.INSTANCE;
                }
                case 23: {
                    e1.j1_2 controller = (e1.j1_2) this.first;
                    Context context = (Context) this.second;
                    s0.a_2 menu = (s0.a_2) arg1;
                    // `menu.a()` runs before the first item is added and again after the last.
                    menu.a();
                    androidx.collection.MutableObjectList<Object> builder = menu.a;
                    q0.o0_2.Autofill.getClass();
                    // The Copy item is added only when `controller.i()` returns true. Its kind-24
                    // task has a null second function, so the toolbar session is always closed
                    // after the copy runs.
                    boolean canCopy = controller.i();
                    e1.h0_2 copyAction = new e1.h0_2(controller, 5);
                    Resources res = context.getResources();
                    ContinuationTask onModeDestroy = new ContinuationTask(24, copyAction, null);
                    if (canCopy) {
                        Object token = t0.e_2.b;
                        builder.add(new t0.d_2(token, res.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, onModeDestroy));
                    }
                    q0.o0_2.Autofill.getClass();
                    // "Select all" is offered only while some non-empty text is not fully selected
                    boolean isEntireTextSelected = true;
                    e1.p1_2 selectionManager = controller.a;
                    // Each returned item is checked in turn. Empty texts are skipped, and a text
                    // counts as fully selected when the distance between its selection offsets
                    // equals its length. For example, offsets 7 and 2 over a 5-character text
                    // count as full, while any text with no selection stops the search.
                    ArrayList items = selectionManager.c(controller.k());
                    if (!items.isEmpty()) {
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            e1.n_2 item = (e1.n_2) items.get(i);
                            AnnotatedString content = item.d();
                            if (content.getText().length() == 0) {
                                continue;
                            }
                            Selection selection = (Selection) selectionManager.a().e(item.a);
                            if (selection != null) {
                                int diff = Math.abs(selection.getStart().getOffset() - selection.getEnd().getOffset());
                                int textLength = content.getText().length();
                                if (diff == textLength) {
                                    continue;
                                }
                            }
                            isEntireTextSelected = false;
                            break;
                        }
                    }
                    e1.h0_2 paste = new e1.h0_2(controller, 6);
                    e1.h0_2 selectAll = new e1.h0_2(controller, 7);
                    Resources res2 = context.getResources();
                    // For Select All, the kind-24 task first runs `selectAll` and then uses the
                    // Boolean returned by `paste` to decide whether the session closes.
                    onModeDestroy = new ContinuationTask(24, selectAll, paste);
                    if (!isEntireTextSelected) {
                        Object token = t0.e_2.d;
                        builder.add(new t0.d_2(token, res2.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, onModeDestroy));
                    }
                    menu.a();
                    return Unit.INSTANCE;
                }
                case 24: {
                    Function0 onCancel = (Function0) this.first;
                    Function0 onStop = (Function0) this.second;
                    t0.g_2 session = (t0.g_2) arg1;
                    // The first function always runs before the close decision is made.
                    onCancel.invoke();
                    boolean shouldClose = true;
                    // With no second function the session closes. Otherwise its Boolean result
                    // decides, and `false` leaves the session open.
                    if (onStop != null) {
                        Boolean token = (Boolean) onStop.invoke();
                        shouldClose = token;
                    }
                    if (shouldClose) {
                        session.close();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    NotificationRequestDetailsFragment fragment = (NotificationRequestDetailsFragment) this.first;
                    PagingDataAdapter adapter = (PagingDataAdapter) this.second;
                    CombinedLoadStates state = (CombinedLoadStates) arg1;
                    CircularProgressIndicator progressBar = fragment.getBinding().progressBar;
                    LoadState status = state.getRefresh();
                    // Unlike kind 19, the item-count check is folded into `isLoading` itself, with
                    // the same effect on the progress bar.
                    boolean isLoading = Intrinsics.areEqual(status, LoadState.Loading.INSTANCE) && adapter.getItemCount() == 0;
                    MessageViewUtils.visible(progressBar, isLoading);
                    if (status instanceof LoadState.Error) {
                        MessageViewUtils.hide(fragment.getBinding().recyclerView);
                        fragment.getBinding().messageView.setVisibility(View.VISIBLE);
                        fragment.getBinding().messageView.setupError(((LoadState.Error) status).getError(), new a1.n0_2(11, adapter));
                        // After the error view is set up with an `a1.n0_2` callback (tag 11) built
                        // from the adapter, the fragment's own `onLoadError` is called as well.
                        fragment.onLoadError();
                    } else {
                        fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        MessageViewUtils.hide(fragment.getBinding().messageView);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    f0.a_2 holder = (f0.a_2) this.first;
                    f0.g_2 listener = (f0.g_2) this.second;
                    Throwable throwable = (Throwable) arg1;
                    // `holder.a.j` receives the captured listener whatever throwable, or null,
                    // arrives as the argument.
                    holder.a.j(listener);
                    return Unit.INSTANCE;
                }
                case 27: {
                    f0.r1_2 animator = (f0.r1_2) this.first;
                    f0.t1_2 holder = (f0.t1_2) this.second;
                    long offset = ((f0.n_2) arg1).a;
                    // The captured holder's orientation picks the third argument passed to
                    // `c2.b_2.a`: 1 when horizontal, 2 otherwise. The result is handed to
                    // `animator.a` with 1.
                    boolean horizontal = holder.d == Orientation.Horizontal;
                    animator.a(1, horizontal ? c2.b_2.a(offset, 0.0f, 1) : c2.b_2.a(offset, 0.0f, 2));
                    return Unit.INSTANCE;
                }
                case 28: {
                    f0.h2_2 state = (f0.h2_2) this.first;
                    Function1 action = (Function1) this.second;
                    long position = ((Long) arg1).longValue();
                    // The pending value is read and reset to zero before the action runs, so the
                    // action receives each amount once and a reentrant call would see 0.
                    float value = state.e;
                    state.e = 0.0f;
                    action.invoke(value);
                    return Unit.INSTANCE;
                }
                default: {
                    g1.a2_2 holder = (g1.a2_2) this.first;
                    w2.d1_2 state = (w2.d1_2) this.second;
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) arg1;
                    // `d3.v_2.d` is applied to the semantics receiver before the click action is
                    // set.
                    d3.v_2.d(scope, 6);
                    a1.q_2 callback = new a1.q_2(holder, state);
                    // The click action has no label and runs an `a1.q_2` callback built from the
                    // captured holder and state.
                    scope.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, callback));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Builds a kind-20 task; only the map and selection are kept for that branch.
     */
    public ContinuationTask(e1.m helper, androidx.collection.MutableLongObjectMap state, Selection selection) {
        this.kind = 20;
        this.first = state;
        this.second = selection;
    }

    /**
     * Builds a kind-1 task, storing the query in `second` and the converter holder in `first` as
     * case 1 reads them.
     */
    public ContinuationTask(f8.d0_2 query, ConverterHolder converters) {
        this.kind = 1;
        this.second = query;
        this.first = converters;
    }

    /**
     * Builds a kind-29 task, which `invoke` handles in its default branch using only the holder
     * and state kept here.
     */
    public ContinuationTask(boolean isConversation, String moveKeyframe, String dataType, String keyframes, g1.a2_2 holder, w2.d1_2 state) {
        this.kind = 29;
        this.first = holder;
        this.second = state;
    }

    /**
     * The cast to the type parameter `T` is erased at runtime, so the original throwable is thrown
     * as it is. The declared return type lets callers write `throw rethrow(ex)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
