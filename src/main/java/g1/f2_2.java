/*
 * Dispatches one argument, t, to one of thirty actions chosen by the integer kind i, using the two
 * captured values j and k, which each case casts to the types it needs. The actions cover Compose
 * draw, layout and disposable-effect steps, accessibility and inset listener registration, paging
 * load-state handling for list screens, launching the media viewer, building status view data, and
 * androidx.work workspec SQL updates. Kinds 0 through 28 each have their own case, and any other
 * value falls to the default case. Case 4 builds a new kind-5 f2_2 as its draw callback, so those
 * two kinds work as a pair. Each case returns either a computed object or qi.m.a. Any throwable
 * raised inside b leaves unchanged through rethrow.
 */
package g1;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.ViewMediaActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Attachment;
import com.fenbevex.calreno.entity.Quote;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.view.BackgroundMessageView;

import actions.StatusActionHandler;
import app.items.ItemListProvider;
import filters.FilterContext;
import host.ItemHost;
import listener.ClickAction;
import app.coroutine.ProgressController;
import androidx.paging.PagingDataAdapter;
import scheduled.MediaPresenter;
import viewthread.ThreadViewModel;
import timeline.Presenter;
import util.MessageViewUtils;
import viewdata.AttachmentDescriptor;
import app.viewdata.StatusExtra;
import app.viewdata.StatusItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class f2_2 implements gj.c_2 {
    /**
     * Selects the case run by b; the three-argument constructor takes it from the caller, while
     * the two other constructors fix it at 6 and 8.
     */
    public final int i;
    /**
     * The captured values have no fixed type: each case casts them, so a pair that does not match
     * the kind fails with ClassCastException only when b runs.
     */
    public final Object j;
    public final Object k;

    public f2_2(int kind, Object first, Object second) {
        this.i = kind;
        this.j = first;
        this.k = second;
    }

    @Override
    public final Object b(Object t) {
        // Wraps every case so that any throwable, checked or not, goes out through rethrow.
        try {
            int kind = this.i;
            // index is only used by the attachment loop in case 16, and trueValue only by cases
            // 11, 19 and 20.
            int index = 0;
            boolean trueValue = true;
            switch (kind) {
                case 0: {
                    final View view = (View) this.j;
                    final gj.a_2 action = (gj.a_2) this.k;
                    final DisposableEffectScope receiver = (DisposableEffectScope) t;
                    // Wraps the view and action in a g2_2, then returns that holder inside an
                    // e1.k0_2 with tag 1 as the effect's result; the receiver scope itself is not
                    // used.
                    final g2_2 holder = new g2_2(view, action);
                    return new e1.k0_2(1, holder);
                }
                case 1: {
                    final State colorState = (State) this.j;
                    final State sizeState = (State) this.k;
                    final DrawScope drawScope = (DrawScope) t;
                    // The stroke width is c4_2.c converted through s3.c_2.f0 on this draw scope,
                    // and startX is half of j1.w_2.a converted the same way.
                    final float strokeWidth = s3.c_2.f0(drawScope, c4_2.c);
                    final long colorValue = d2.r_2.a(colorState.getValue());
                    final float lineWidth = j1.w_2.a;
                    final float two = 2;
                    final float startX = s3.c_2.f0(drawScope, lineWidth / two);
                    final float halfStroke = strokeWidth / two;
                    final Stroke stroke;
                    stroke = f2.h.Stroke(strokeWidth, 0.0F, 0, 0, 30);
                    // The first call gets startX minus half the stroke, e.g. startX 10 and stroke
                    // 4 give 8, drawn with the stroke style.
                    f2.d_2.r0(drawScope, colorValue, startX - halfStroke, 0L, stroke, 108);
                    // Float.compare ranks NaN above every number, so a NaN size also takes this
                    // branch; zero or negative sizes skip the filled call.
                    if (Float.compare(((Dp) sizeState.getValue()).getValue(), 0) > 0) {
                        f2.d_2.r0(drawScope, d2.r_2.a(colorState.getValue()), s3.c_2.f0(drawScope, ((Dp) sizeState.getValue()).getValue()) - halfStroke, 0L, Fill.INSTANCE, 108);
                    }
                    return qi.m.a;
                }
                case 2: {
                    final h1.u_2 viewModel = (h1.u_2) this.j;
                    final i0.i1_2 listState = (i0.i1_2) this.k;
                    final i0.i1_2 newState = (i0.i1_2) t;
                    // Pairs the previous list state k with the new state t in an i0.x_2 and
                    // publishes the pair through viewModel.a, so readers see both at once.
                    final i0.x_2 update = new i0.x_2(listState, newState);
                    viewModel.a.setValue(update);
                    return qi.m.a;
                }
                case 3: {
                    final h1.r_2 observer = (h1.r_2) this.j;
                    final AccessibilityManager manager = (AccessibilityManager) this.k;
                    // Only ON_RESUME does anything; every other lifecycle event returns without
                    // touching the manager.
                    if ((androidx.lifecycle.Lifecycle.Event) t == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                        observer.getClass();
                        // The current enabled flag is stored before the listener is added, so the
                        // state starts from the manager's present value rather than waiting for a
                        // change.
                        final boolean enabled = manager.isEnabled();
                        observer.i.setValue(enabled);
                        manager.addAccessibilityStateChangeListener(observer);
                        final h1.q_2 touchListener = observer.j;
                        // observer.j is optional; when it is null, touch-exploration state is
                        // neither read nor listened to.
                        if (touchListener != null) {
                            final boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                            touchListener.a.setValue(touchExplorationEnabled);
                            manager.addTouchExplorationStateChangeListener(touchListener);
                        }
                        // This block needs API level 33 or above and a non-null observer.k: it
                        // seeds both flags from h1.r_2.a and h1.r_2.b, then passes a1.n_2.l(flags)
                        // to h1.o_2.a.
                        if (Build.VERSION.SDK_INT >= 33) {
                            final h1.p_2 flags = observer.k;
                            if (flags != null) {
                                final boolean flagA = h1.r_2.a(manager);
                                flags.a.setValue(flagA);
                                final boolean flagB = h1.r_2.b(manager);
                                flags.b.setValue(flagB);
                                h1.o_2.a(manager, a1.n_2.l(flags));
                            }
                        }
                    }
                    return qi.m.a;
                }
                case 4: {
                    final Shape layout = (Shape) this.j;
                    final o5_2 owner = (o5_2) this.k;
                    final CacheDrawScope scope = (CacheDrawScope) t;
                    // The outline is computed here, in the cache block, from the shape,
                    // a2.e_2.f(scope) and the layout direction, and captured by the kind-5
                    // callback, so each draw reuses it instead of rebuilding it.
                    final Outline result = d2.i0_2.a(layout, a2.e_2.f(scope), scope.getLayoutDirection(), scope);
                    final f2_2 inner = new f2_2(5, result, owner);
                    return scope.onDrawWithContent(new a2.d_2(0, inner));
                }
                case 5: {
                    final Outline layoutResult = (Outline) this.j;
                    final o5_2 owner = (o5_2) this.k;
                    // On each content draw, d2.e0_2.m receives the captured outline and owner.a().
                    d2.e0_2.m((DrawScope) t, layoutResult, owner.a());
                    return qi.m.a;
                }
                case 6: {
                    final State scale = (State) this.j;
                    final MutableState offsetHolder = (MutableState) this.k;
                    final Size input = (Size) t;
                    final float factor = ((Number) scale.getValue()).floatValue();
                    // Size keeps width as float bits in the high 32 bits and height in the low 32
                    // bits; both are unpacked and scaled, e.g. 100 x 40 at factor 1.5 gives 150 x
                    // 60.
                    final float x = Float.intBitsToFloat((int) (input.getPackedValue() >> 32)) * factor;
                    final float y = Float.intBitsToFloat((int) (input.getPackedValue() & 0xffffffffL)) * factor;
                    // Store the scaled pair only when it differs from the current one
                    if (Float.intBitsToFloat((int) (((Size) offsetHolder.getValue()).getPackedValue() >> 32)) != x || Float.intBitsToFloat((int) (((Size) offsetHolder.getValue()).getPackedValue() & 0xffffffffL)) != y) {
                        // y's bits are masked to the low word so that a negative int does not
                        // sign-extend over x's bits in the high word.
                        final long packed = (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
                        offsetHolder.setValue(c2.e_2.Size(packed));
                    }
                    return qi.m.a;
                }
                case 7: {
                    final i0.u0_2 viewConfig = (i0.u0_2) this.j;
                    final Placeable measurable = (Placeable) this.k;
                    final t2.m0_2 result = (t2.m0_2) t;
                    // viewConfig.A chooses between t2.m0_2.h and t2.m0_2.e for placing; both
                    // receive the same offsets, viewConfig.w and viewConfig.x passed through
                    // result.v0.
                    if (viewConfig.A) {
                        t2.m0_2.h(result, measurable, result.v0(viewConfig.w), result.v0(viewConfig.x));
                    } else {
                        t2.m0_2.e(result, measurable, result.v0(viewConfig.w), result.v0(viewConfig.x));
                    }
                    return qi.m.a;
                }
                case 8: {
                    final i0.j1_2 attachListener = (i0.j1_2) this.k;
                    final View view = (View) this.j;
                    final DisposableEffectScope receiver = (DisposableEffectScope) t;
                    final i0.l0_2 stateListener = attachListener.u;
                    // attachListener.t counts users of the shared listener: only the first, seen
                    // while t is 0, registers it on the view, and each call raises t by one.
                    if (attachListener.t == 0) {
                        final WeakHashMap tags = z4.q0_2.a;
                        z4.g0_2.m(view, stateListener);
                        // requestApplyInsets is only sent to a view that is already attached; an
                        // unattached view relies on the attach-state listener added next.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(stateListener);
                        z4.q0_2.o(view, stateListener);
                    }
                    attachListener.t++;
                    // The returned DisposeAction with tag 1 holds the listener and view for the
                    // matching teardown.
                    return new ui.backhandler.DisposeAction(1, attachListener, view);
                }
                case 9: {
                    final k1.y_2 collector = (k1.y_2) this.j;
                    final androidx.collection.MutableScatterSet<Object> consumer = (androidx.collection.MutableScatterSet<Object>) this.k;
                    // Passes t to collector.A, and also adds it to the set when one was supplied;
                    // a null set is allowed, and adding an element the set already holds leaves it
                    // unchanged.
                    collector.A(t);
                    if (consumer != null) {
                        consumer.add(t);
                    }
                    return qi.m.a;
                }
                case 10: {
                    final k1.v1_2 job = (k1.v1_2) this.j;
                    Throwable cause = (Throwable) this.k;
                    Throwable exception = (Throwable) t;
                    // Runs under job.b's lock, so the stored cause and the ShutDown state are set
                    // together.
                    synchronized (job.b) {
                        if (cause != null) {
                            if (exception != null) {
                                // A CancellationException in t counts as no extra exception; any
                                // other non-null t is passed to h9.d0_2.d along with cause.
                                if (exception instanceof CancellationException) {
                                    exception = null;
                                }
                                if (exception != null) {
                                    h9.d0_2.d(cause, exception);
                                }
                            }
                        } else {
                            // With no cause, t is ignored and job.d ends up null.
                            cause = null;
                        }
                        job.d = cause;
                        final kotlinx.coroutines.flow.MutableStateFlow stateHolder = job.t_2;
                        // The flow is set to ShutDown on every path, whatever cause and t are.
                        final Recomposer.State state = Recomposer.State.ShutDown;
                        stateHolder.getClass();
                        stateHolder.setValue(state);
                    }
                    return qi.m.a;
                }
                case 11: {
                    final Presenter presenter = (Presenter) this.j;
                    final ItemListProvider itemList = (ItemListProvider) this.k;
                    final CombinedLoadStates uiState = (CombinedLoadStates) t;
                    checkPending:
                    {
                        // An error in any one of refresh, append or prepend is enough to offer the
                        // retry snackbar.
                        if (uiState.getRefresh() instanceof LoadState.Error || uiState.getAppend() instanceof LoadState.Error || uiState.getPrepend() instanceof LoadState.Error) {
                            final od.k_2 pending = presenter.errorSnackbar;
                            if (pending != null) {
                                // The previous snackbar's key is looked up in the ll.g_2.E() queue
                                // while holding queue.j's lock.
                                final ll.g_2 queue = ll.g_2.E();
                                final od.g_2 key = pending.w;
                                final boolean contains;
                                synchronized (queue.j) {
                                    contains = queue.J(key);
                                }
                                // The earlier snackbar is still shown or queued
                                if (contains) {
                                    break checkPending;
                                }
                            }
                            // The new snackbar sits on the swipe layout, and its retry action is a
                            // kind-5 ClickAction over the item list; storing it in errorSnackbar
                            // lets the next error check find it.
                            final od.m snackbar = od.m.h(presenter.getBinding().swipeRefreshLayout, R.string.failed_fetch_posts, -2);
                            snackbar.j(R.string.action_retry, new ClickAction(5, itemList));
                            snackbar.l();
                            presenter.errorSnackbar = snackbar;
                        }
                    }
                    // The progress bars follow the load states whether or not an error occurred:
                    // the bottom bar while append is Loading, the top bar while prepend is
                    // Loading.
                    final LinearProgressIndicator progress = presenter.getBinding().bottomProgressBar;
                    final LoadState content = uiState.getAppend();
                    final LoadState.Loading loading = LoadState.Loading.INSTANCE;
                    MessageViewUtils.visible(progress, hj.k_2.a(content, loading));
                    MessageViewUtils.visible(presenter.getBinding().topProgressBar, hj.k_2.a(uiState.getPrepend(), loading));
                    // The central bar shows only while refresh is Loading and the swipe layout is
                    // not already refreshing, so a pull-to-refresh keeps it hidden.
                    MessageViewUtils.visible(presenter.getBinding().progressBar, !hj.k_2.a(uiState.getRefresh(), loading) || presenter.getBinding().swipeRefreshLayout.isRefreshing() ? false : trueValue);
                    // When refresh leaves Loading, the swipe spinner is stopped.
                    if (!hj.k_2.a(uiState.getRefresh(), loading)) {
                        presenter.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                    return qi.m.a;
                }
                case 12: {
                    final l0.r0_2 holder = (l0.r0_2) this.j;
                    final Object key = this.k;
                    final DisposableEffectScope receiver = (DisposableEffectScope) t;
                    // Passes the key to holder.k.i at setup, and returns a DisposeAction with tag
                    // 2 holding holder and key for the matching teardown.
                    holder.k.i(key);
                    return new ui.backhandler.DisposeAction(2, holder, key);
                }
                case 13: {
                    final SaveableStateRegistry registry = (SaveableStateRegistry) this.j;
                    final SaveableStateHolder callback = (SaveableStateHolder) this.k;
                    final Map map = (Map) t;
                    // The map given as t goes into a new l0.r0_2, together with the captured
                    // registry and holder.
                    return new l0.r0_2(registry, map, callback);
                }
                case 14: {
                    final kotlinx.coroutines.Job target = (kotlinx.coroutines.Job) this.j;
                    final kotlinx.coroutines.channels.SendChannel consumer = (kotlinx.coroutines.channels.SendChannel) this.k;
                    final l9.c_2 event = (l9.c_2) t;
                    // The target job is cancelled first, then the event is handed to the channel
                    // through offer, which does not suspend.
                    target.cancel((java.util.concurrent.CancellationException) null);
                    consumer.offer(event);
                    return qi.m.a;
                }
                case 15: {
                    final ItemHost host = (ItemHost) this.j;
                    final ll.g_2 queue = (ll.g_2) this.k;
                    final View view = (View) t;
                    // The clicked view t is not used; the click goes to ItemHost.onViewClicked
                    // with the captured host and queue.
                    ItemHost.onViewClicked(host, queue);
                    return qi.m.a;
                }
                case 16: {
                    final MediaPresenter presenter = (MediaPresenter) this.j;
                    final ScheduledStatusActivity activity = (ScheduledStatusActivity) this.k;
                    final int position = (Integer) t;
                    final ArrayList attachments = presenter.attachments;
                    // The list is presized from ri.m.P0 of the attachments; each attachment is
                    // then wrapped with the presenter's sensitive flag and true as the last
                    // argument.
                    final ArrayList descriptors = new ArrayList<>(ri.m.P0(attachments));
                    final int count = attachments.size();
                    // The count is read once before the loop, so the loop walks exactly the items
                    // present at that moment.
                    while (index < count) {
                        final Object item = attachments.get(index);
                        index++;
                        final Attachment attachment = (Attachment) item;
                        descriptors.add(new AttachmentDescriptor(attachment, null, null, presenter.sensitive, true));
                    }
                    final Intent intent = new Intent(activity, ViewMediaActivity.class);
                    // The viewer gets every attachment plus the position t, under the keys
                    // attachments and index, e.g. t of 1 with three attachments sends all three
                    // and index 1.
                    intent.putParcelableArrayListExtra("attachments", new ArrayList<>(descriptors));
                    intent.putExtra("index", position);
                    activity.startActivity(intent);
                    return qi.m.a;
                }
                case 17: {
                    final MutableState offsetHolder = (MutableState) this.j;
                    final MutableState visibleHolder = (MutableState) this.k;
                    final long packed = ((Offset) t).getPackedValue();
                    // The offset is rebuilt from its packed value and stored, and the visible flag
                    // is set true; this case never sets it back to false.
                    offsetHolder.setValue(c2.b_2.Offset(packed));
                    visibleHolder.setValue(Boolean.TRUE);
                    return qi.m.a;
                }
                case 18: {
                    final ProgressController presenter = (ProgressController) this.j;
                    final PagingDataAdapter listView = (PagingDataAdapter) this.k;
                    final CombinedLoadStates uiState = (CombinedLoadStates) t;
                    final LoadStates extra = uiState.getSource();
                    // Each load-state change starts by hiding the message view and progress bar;
                    // the code below shows one of them again if needed.
                    MessageViewUtils.hide(presenter.getBinding().messageView);
                    presenter.getBinding().progressBar.hide();
                    final LoadState state = uiState.getRefresh();
                    final LoadState.Loading loading = LoadState.Loading.INSTANCE;
                    // The swipe spinner stops only once both the combined refresh and the source
                    // refresh have left Loading.
                    if (!hj.k_2.a(state, loading) && !hj.k_2.a(extra.getRefresh(), loading)) {
                        presenter.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                    // Empty and error screens apply only when the adapter has no items; a
                    // non-empty list keeps both hidden.
                    if (listView.getItemCount() == 0) {
                        if (state instanceof LoadState.NotLoading) {
                            // The empty message needs append and source refresh to be NotLoading
                            // as well, so while the source still loads nothing is shown.
                            if (uiState.getAppend() instanceof LoadState.NotLoading && extra.getRefresh() instanceof LoadState.NotLoading) {
                                presenter.getBinding().messageView.setVisibility(0);
                                presenter.getBinding().messageView.setup(R.drawable.elephant_friend_empty, R.string.message_empty, null);
                            }
                        } else if (state instanceof LoadState.Error) {
                            presenter.getBinding().messageView.setVisibility(0);
                            final BackgroundMessageView message = presenter.getBinding().messageView;
                            final Throwable error = ((LoadState.Error) state).getError();
                            message.showError(error, null);
                        } else {
                            // LoadState has three kinds, NotLoading, Loading and Error, so
                            // reaching here with anything but Loading throws b3.e_2.
                            if (!(state instanceof LoadState.Loading)) {
                                throw new b3.e_2();
                            }
                            presenter.getBinding().progressBar.show();
                        }
                    }
                    return qi.m.a;
                }
                case 19: {
                    final Status status = (Status) this.j;
                    final ThreadViewModel holder = (ThreadViewModel) this.k;
                    final boolean defaultFlag = holder.alwaysShowSensitiveMedia;
                    // The item's UI flags are copied so that the rebuilt view data keeps them;
                    // they are passed in the order toViewData takes them.
                    final StatusItem entry = (StatusItem) t;
                    final StatusExtra spoilerContent = entry.extra;
                    final boolean spoiler = entry.showingContent;
                    final boolean sensitive = entry.expanded;
                    final boolean collapsed = entry.collapsed;
                    final boolean expanded = entry.detailed;
                    final Object filter = entry.translation;
                    final FilterContext filterContext = FilterContext.THREAD;
                    // reveal is true when the item has no filter or its filtered flag is already
                    // set.
                    final boolean reveal = entry.filter == null || entry.filtered;
                    final boolean contentFlag;
                    // The content flag is taken from the quoted status's filter check, else from
                    // the holder's default (a thread row keeps no flags of its quote's own).
                    {
                        final Quote quote = status.quote;
                        if (quote != null) {
                            final Status quoted = quote.quotedStatus;
                            if (quoted != null) {
                                contentFlag = quoted.shouldShowContent(defaultFlag, filterContext);
                            } else {
                                contentFlag = defaultFlag;
                            }
                        } else {
                            contentFlag = defaultFlag;
                        }
                    }
                    // The quote keeps its expanded state; without a quote the account's default applies.
                    return MessageViewUtils.toViewData(status, spoiler, sensitive, collapsed, expanded, filterContext, filter, reveal, contentFlag, (spoilerContent != null) ? spoilerContent.expanded : holder.alwaysOpenSpoiler, trueValue, spoilerContent != null);
                }
                case 20: {
                    final ProgressController presenter = (ProgressController) this.j;
                    final PagingDataAdapter adapter = (PagingDataAdapter) this.k;
                    final CombinedLoadStates uiState = (CombinedLoadStates) t;
                    final CircularProgressIndicator indicator = presenter.getBinding().progressBar;
                    final LoadState state = uiState.getRefresh();
                    final LoadState.Loading loading = LoadState.Loading.INSTANCE;
                    // The central bar shows only while refresh is Loading into an empty adapter;
                    // once items exist, the swipe spinner alone marks a refresh.
                    MessageViewUtils.visible(indicator, !hj.k_2.a(state, loading) || adapter.getItemCount() != 0 ? false : trueValue);
                    if (!hj.k_2.a(state, loading)) {
                        presenter.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                    // On error the list is replaced by the message view, with retry as a kind-11
                    // a1.n0_2 on the adapter; NotLoading with no items shows the empty message;
                    // anything else, including Loading into an empty adapter, shows the list.
                    if (state instanceof LoadState.Error) {
                        MessageViewUtils.hide(presenter.getBinding().recyclerView);
                        presenter.getBinding().messageView.setVisibility(0);
                        final LoadState.Error error = (LoadState.Error) state;
                        presenter.getBinding().messageView.setupError(error.getError(), new a1.n0_2(11, adapter));
                    } else if (state instanceof LoadState.NotLoading && adapter.getItemCount() == 0) {
                        MessageViewUtils.hide(presenter.getBinding().recyclerView);
                        presenter.getBinding().messageView.setVisibility(0);
                        presenter.getBinding().messageView.setup(R.drawable.elephant_friend_empty, R.string.message_empty, null);
                    } else {
                        presenter.getBinding().recyclerView.setVisibility(0);
                        MessageViewUtils.hide(presenter.getBinding().messageView);
                    }
                    return qi.m.a;
                }
                case 21: {
                    ((StatusActionHandler) this.j).onAction((StatusItem) this.k, (Integer) t);
                    return qi.m.a;
                }
                case 22: {
                    final String tag = (String) this.j;
                    final State visible = (MutableState) this.k;
                    final SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) t;
                    // The captured string becomes the content description only while the state
                    // reads false; when it is true, this case sets no description.
                    if (!(Boolean) visible.getValue()) {
                        SemanticsPropertiesKt.setContentDescription(scope, tag);
                    }
                    return qi.m.a;
                }
                case 23: {
                    final p9.b_2 binding = (p9.b_2) this.j;
                    final p9.a_2 input = (p9.a_2) this.k;
                    final s8.a_2 database = (s8.a_2) t;
                    // Cases 23 to 26 and the default share one shape: binding.b.A runs with the
                    // database t and the captured value, and only the p9 types differ.
                    binding.b.A(database, input);
                    return qi.m.a;
                }
                case 24: {
                    final p9.d_2 binding = (p9.d_2) this.j;
                    final p9.c_2 input = (p9.c_2) this.k;
                    final s8.a_2 database = (s8.a_2) t;
                    binding.b.A(database, input);
                    return qi.m.a;
                }
                case 25: {
                    final p9.g_2 binding = (p9.g_2) this.j;
                    final p9.f_2 input = (p9.f_2) this.k;
                    final s8.a_2 database = (s8.a_2) t;
                    binding.b.A(database, input);
                    return qi.m.a;
                }
                case 26: {
                    final p9.j_2 binding = (p9.j_2) this.j;
                    final p9.i_2 input = (p9.i_2) this.k;
                    final s8.a_2 database = (s8.a_2) t;
                    binding.b.A(database, input);
                    return qi.m.a;
                }
                case 27: {
                    final androidx.work.WorkInfo.State workState = (androidx.work.WorkInfo.State) this.j;
                    final String id = (String) this.k;
                    final s8.a_2 database = (s8.a_2) t;
                    // The state goes into parameter 1 through jj.a_2.T and the id into parameter
                    // 2, matching the two placeholders in order.
                    final s8.c_2 statement = database.o0("UPDATE workspec SET state=? WHERE id=?");
                    final int result;
                    try {
                        statement.d(1, jj.a_2.T(workState));
                        statement.N(id, 2);
                        statement.i0();
                        // The result is what nj.m.D reports for the database after the update; the
                        // finally block closes the statement even when binding or execution
                        // throws.
                        result = nj.m.D(database);
                    } finally {
                        statement.close();
                    }
                    // The int is boxed as b's Object result.
                    return result;
                }
                case 28: {
                    final androidx.work.Data output = (androidx.work.Data) this.j;
                    final String id = (String) this.k;
                    final s8.c_2 statement = ((s8.a_2) t).o0("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        final androidx.work.Data defaultOutput = androidx.work.Data.EMPTY;
                        // Parameter 1 is bound to com.bumptech.glide.e_2.u0(output) and parameter
                        // 2 to the id, matching the two placeholders.
                        statement.e(1, com.bumptech.glide.e_2.u0(output));
                        statement.N(id, 2);
                        statement.i0();
                    } finally {
                        statement.close();
                    }
                    return qi.m.a;
                }
                default: {
                    final p9.o_2 binding = (p9.o_2) this.j;
                    final p9.m data = (p9.m) this.k;
                    final s8.a_2 database = (s8.a_2) t;
                    // Any kind not matched above reaches this case, so j and k must then be the
                    // p9.o_2 and p9.m types.
                    binding.b.A(database, data);
                    return qi.m.a;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw statement is never reached with a returned
            // value.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fixes the kind at 6; owner is not stored, only first and second.
     */
    public f2_2(q5_2 owner, z.a1_2 first, MutableState second) {
        this.i = 6;
        this.j = first;
        this.k = second;
    }

    /**
     * Fixes the kind at 8; the listener goes to k and the view to j, the order in which case 8
     * reads them.
     */
    public f2_2(i0.j1_2 second, View first) {
        this.i = 8;
        this.k = second;
        this.j = first;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the unchecked cast lets a checked
        // exception leave b without a throws clause.
        throw (T) thrown;
    }
}
