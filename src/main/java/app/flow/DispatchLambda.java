/*
 * Implements a one-argument function, b, that holds twenty separate lambda bodies; the caseId
 * chosen at construction picks the body, and the three captured objects give it context while p1
 * is the runtime argument. The bodies cover text-field tap, drag and context-menu handling, scroll
 * and fling feedback, reblog callbacks with a chosen visibility, an account-entity update,
 * scrollbar-style drawing, lifecycle observer registration that returns a disposal handle, lazy
 * list population, annotated-span rewriting and image-painter state substitution. Cases 6, 8, 11,
 * 12, 14, 15, 16 and 18 return a computed value, and every other body returns kotlin Unit. Case 11
 * keeps a flag in a captured object from one call to the next, so for that case the order of calls
 * changes the results.
 */
package app.flow;

import coil3.compose.AsyncImagePainter;
import coil3.request.ErrorResult;
import coil3.request.NullRequestDataException;

import app.core.o1_2;
import app.core.p0_2;
import app.core.r1_2;
import app.core.v0_2;

import app.coroutine.StatusListFragment;
import db.AccountEntity;
import app.filter.FilterSpec;
import app.filters.FiltersUiState;
import app.items.MenuLambda;
import app.items.MenuPlaceholder;
import com.fenbevex.calreno.settings.QuotePolicy;
import app.quote.QuotePolicyMapper;
import model.Visibility;
import app.viewdata.StatusItem;

import app.flow.j0_2;
import app.flow.CompositeLambda;
import app.flow.l0_2;
import app.flow.m;
import app.flow.SelectionMode;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Account;
import com.fenbevex.calreno.entity.AccountSource;

import app.compose.h2_2;
import app.compose.m1_2;
import app.compose.t1_2;

import app.compose2.c1_2;
import app.filter.FilterKeys;
import app.compose2.s3_2;

import app.ui.lambdas.n0_2;

import androidx.compose.runtime.State;

import q0.o0_2;
import q0.t0_2;

import kotlinx.coroutines.Job;

import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputScope;

// Several lambdas share this class; caseId selects which body runs.
public final class DispatchLambda implements gj.c_2 {

    /**
     * Picks the body that b runs. Values 0 through 18 each have their own case, and any other
     * value falls through to the default filter-list body.
     */
    public final int caseId;
    /**
     * The captured objects have no fixed type; each case casts them to its own types, so a caseId
     * paired with the wrong arguments fails with ClassCastException when b runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Parameter order is arg2, arg1, arg3, caseId, so the first argument is stored in arg2 and not
     * in arg1; callers must match the cast layout of the chosen case.
     */
    public DispatchLambda(Object arg2, Object arg1, Object arg3, int caseId) {
        this.caseId = caseId;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * Always builds caseId 4. The search object goes to arg2, the job to arg1 and the scroll scope
     * to arg3, which is the layout case 4 casts back; the h2_2 argument is not kept in any field.
     */
    public DispatchLambda(f0.h search, h2_2 holder, Job job1, f0.r1_2 scope) {
        this.caseId = 4;
        this.arg2 = search;
        this.arg1 = job1;
        this.arg3 = scope;
    }

    /**
     * Always builds caseId 2, with the controller in arg1, the coroutine scope in arg2 and the
     * context in arg3, the layout the context-menu body expects.
     */
    public DispatchLambda(j0_2 vmController, kotlinx.coroutines.CoroutineScope scope, Context ctx) {
        this.caseId = 2;
        this.arg1 = vmController;
        this.arg2 = scope;
        this.arg3 = ctx;
    }

    /**
     * Copies the fields into locals once, then switches on caseId. Each branch casts p1 to its own
     * type, so the caller must pass the argument type that belongs to this instance's case.
     */
    @Override
    public final Object b(Object p1) {
        int caseId = this.caseId;
        // Shared return value for every body that yields no result of its own.
        kotlin.Unit Unit = qi.m.a;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        switch (caseId) {
            case 0:
                {
                    p0_2 selectionContinuation = (p0_2) arg2;
                    j0_2 vmController = (j0_2) arg1;
                    v0_2 input = (v0_2) arg3;
                    c2.b_2 offset = (c2.b_2) p1;
                    // The continuation is invoked first, whatever the controller's flags are, so
                    // it runs even when the tap does nothing else.
                    selectionContinuation.a();
                    boolean enabled = vmController.d;
                    r1_2 offsetAnimator = vmController.b;
                    // The rest runs only when the controller's d and f flags are both true;
                    // otherwise the tap ends after the continuation call.
                    if (enabled && vmController.f) {
                        if (!vmController.e) {
                            input.a();
                            // u(true) is called only when e is false and the text k of the current
                            // value from a.d() is non-empty; an empty field skips it.
                            if (vmController.a.d().k.length() > 0) {
                                vmController.u(true);
                            }
                        }
                        // The selection mode is reset to None before t receives the tapped offset
                        // mapped through offsetAnimator.a and then ha.g_2.p.
                        vmController.v(SelectionMode.None);
                        vmController.t(ha.g_2.p(offsetAnimator, offsetAnimator.a(offset.a)));
                    }
                    return Unit;
                }
            case 1:
                {
                    hj.u_2 boxLong = (hj.u_2) arg2;
                    j0_2 vmController = (j0_2) arg1;
                    hj.u_2 ref$long = (hj.u_2) arg3;
                    c2.b_2 offset = (c2.b_2) p1;
                    // Stores the starting value derived from j().b() in boxLong and resets
                    // ref$long to 0, so nothing held from an earlier gesture carries into this
                    // one.
                    boxLong.i = e1.x0_2.a(vmController.j().b());
                    ref$long.i = 0L;
                    // Flag l is set to true before o receives the layout-derived offset and before
                    // y is called.
                    vmController.l.setValue(Boolean.TRUE);

                    t2.w_2 layoutResult = vmController.p();
                    // 9205357640488583168L packs two NaN coordinates (unspecified offset)
                    long layoutCoordinates = layoutResult != null ? layoutResult.c(0L) : 9205357640488583168L;
                    vmController.o.setValue(new c2.b_2(layoutCoordinates));
                    // y receives the Cursor kind together with the start value just stored in
                    // boxLong.i.
                    vmController.y(q0.a0_2.Cursor, boxLong.i);
                    return Unit;
                }
            case 2:
                {
                    j0_2 vmController = (j0_2) arg1;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg2;
                    Context ctx = (Context) arg3;
                    s0.a_2 menuInfo = (s0.a_2) p1;

                    // menuInfo.a() is called both before any item is added and again after the
                    // last one, so the additions sit between the two calls.
                    menuInfo.a();

                    androidx.collection.MutableObjectList<Object> menuBuilder = menuInfo.a;
                    o0_2 menuType1 = o0_2.Autofill;
                    // Cut is offered only when n0_2.b reports false for the selection l and
                    // controller.l() is true.
                    boolean showCut = !n0_2.b(vmController.a.d().l) && vmController.l();
                    l0_2 stateSuspendLambda = new l0_2(vmController, null, 0);
                    // Each action wraps an l0_2 suspend lambda and the coroutine scope in a p0_2;
                    // the Cut, Copy and Paste lambdas differ only by the l0_2 index 0, 1 and 2.
                    p0_2 switchContinuation = new p0_2(scope, stateSuspendLambda);
                    Resources resources = ctx.getResources();
                    SelectionMode selectionMode = SelectionMode.None;

                    // Every item's lambda is built even when that item is then skipped; only the
                    // add call depends on the condition.
                    CompositeLambda compositeLambda = new CompositeLambda(switchContinuation, null, vmController, selectionMode, 0);
                    if (showCut) {
                        menuBuilder.add(new t0.d_2(t0.e_2.a, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, compositeLambda));
                    }

                    o0_2 menuType2 = o0_2.Autofill;
                    // Copy depends on the selection alone: it is added whenever n0_2.b(l) is
                    // false, whatever controller.l() returns.
                    boolean collapsed = n0_2.b(vmController.a.d().l);
                    l0_2 stateSuspendLambda2 = new l0_2(vmController, null, 1);
                    p0_2 switchContinuation2 = new p0_2(scope, stateSuspendLambda2);
                    Resources resources2 = ctx.getResources();
                    compositeLambda = new CompositeLambda(switchContinuation2, null, vmController, selectionMode, 0);
                    if (!collapsed) {
                        menuBuilder.add(new t0.d_2(t0.e_2.b, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, compositeLambda));
                    }

                    o0_2 menuType3 = o0_2.Autofill;
                    boolean showPaste = false;
                    // Paste needs controller.l() to be true and z_3.i to be set. With z_3.i clear,
                    // a null n gives false, a non-null n whose a() returns null gives false, and a
                    // non-null a() throws ClassCastException.
                    if (vmController.l()) {
                        if (vmController.z_3.i) {
                            showPaste = true;
                        } else if (vmController.n == null) {
                            showPaste = false;
                        } else {
                            if (vmController.n.a() != null) {
                                throw new ClassCastException();
                            }
                            showPaste = false;
                        }
                    }

                    l0_2 stateSuspendLambda3 = new l0_2(vmController, null, 2);
                    p0_2 switchContinuation3 = new p0_2(scope, stateSuspendLambda3);
                    Resources resources3 = ctx.getResources();
                    compositeLambda = new CompositeLambda(switchContinuation3, null, vmController, selectionMode, 0);
                    if (showPaste) {
                        menuBuilder.add(new t0.d_2(t0.e_2.c, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, compositeLambda));
                    }

                    o0_2 menuType4 = o0_2.Autofill;
                    long selection = vmController.a.d().l;
                    // Select All is hidden when n0_2.c(selection) minus n0_2.d(selection) equals
                    // the text length. For a 12-character text, values 12 and 0 give 12 and hide
                    // it, while values 7 and 3 give 4 and show it.
                    boolean selectAllVisible = (n0_2.c(selection) - n0_2.d(selection)) != vmController.a.d().k.length();

                    m textSelectionLambda = new m(vmController, 4);
                    m textSelectionLambda2 = new m(vmController, 5);
                    Resources resources5 = ctx.getResources();
                    // Unlike the other items, Select All gets two m lambdas (indexes 5 and 4) and
                    // SelectionMode.Selection rather than None.
                    CompositeLambda compositeLambda5 = new CompositeLambda(textSelectionLambda2, textSelectionLambda, vmController, SelectionMode.Selection, 0);
                    if (selectAllVisible) {
                        menuBuilder.add(new t0.d_2(t0.e_2.d, resources5.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, compositeLambda5));
                    }

                    // The Autofill item is built only on API 26 and above, and added only when
                    // controller.l() is true and n0_2.b(l) is true, the opposite selection test
                    // from Cut and Copy.
                    if (Build.VERSION.SDK_INT >= 26) {
                        o0_2 autofillKind = o0_2.Autofill;

                        boolean showAutofill = vmController.l() && n0_2.b(vmController.a.d().l);

                        m textSelectionLambda6 = new m(vmController, 6);
                        Resources resources6 = ctx.getResources();
                        CompositeLambda compositeLambda6 = new CompositeLambda(textSelectionLambda6, null, vmController, selectionMode, 0);
                        if (showAutofill) {
                            // Key, title resource and icon come from the Autofill enum constant's
                            // fields i, j and k, not from android.R values as in the other items.
                            Object kind = autofillKind.i;
                            String title = resources6.getString(autofillKind.j);
                            int icon = autofillKind.k;

                            menuBuilder.add(new t0.d_2(kind, title, icon, compositeLambda6));
                        }
                    }

                    menuInfo.a();
                    return Unit;
                }
            case 3:
                {
                    StatusListFragment controller = (StatusListFragment) arg2;
                    StatusItem entrySource = (StatusItem) arg1;
                    u9.g_2 sparkButtonState = (u9.g_2) arg3;
                    Visibility visibility = (Visibility) p1;
                    // Requests a reblog of the item's status id with the visibility passed as p1,
                    // then calls a() on the button. A null button only skips that second step.
                    controller.getViewModel().reblog(entrySource.status.id, true, visibility);
                    if (sparkButtonState != null) {
                        sparkButtonState.a();
                    }
                    return Unit;
                }
            case 4:
                {
                    f0.h searchController = (f0.h) arg2;
                    Job job = (Job) arg1;
                    f0.r1_2 scrollScope = (f0.r1_2) arg3;
                    float offset = (Float) p1;
                    // The sign is -1 when searchController.y is false, so the offset is flipped
                    // before it reaches the scroll scope; the consumed amount is multiplied by the
                    // same sign so the two can be compared in the caller's direction.
                    float sign = searchController.y ? 1f : -1f;
                    float offsetRelativeToRoot = sign * offset;
                    t1_2 cursorHolder = searchController.x;
                    long scrollDelta = cursorHolder.e(cursorHolder.h(offsetRelativeToRoot));
                    t1_2 cursorHolder2 = scrollScope.a;
                    // c is called with the holder's field k, the converted delta and the constant
                    // 1; its result is taken as the amount consumed and is converted back through
                    // e and g.
                    long consumed = cursorHolder2.c(cursorHolder2.k, scrollDelta, 1);
                    long consumedDelta = cursorHolder.e(consumed);
                    float relativeToRoot = cursorHolder.g(consumedDelta) * sign;
                    // Magnitudes are compared, so direction does not matter. If only 40 of a
                    // requested 100 is consumed, the job is cancelled with a CancellationException
                    // whose message holds both numbers; a full consume leaves the job running.
                    if (Math.abs(relativeToRoot) < Math.abs(offset)) {
                        String offsetText = "Scroll animation cancelled because scroll was not consumed (" + relativeToRoot + " < " + offset + ")";
                        CancellationException e = new CancellationException(offsetText);
                        e.initCause(null);
                        job.cancel(e);
                    }
                    return Unit;
                }
            case 5:
                {
                    ga.e_2 dragState = (ga.e_2) arg2;
                    q2.b_2 tracker1 = (q2.b_2) dragState.c;
                    q2.b_2 tracker2 = (q2.b_2) dragState.b;
                    PointerInputScope node = (PointerInputScope) arg1;
                    m1_2 pagerLayout = (m1_2) arg3;
                    p2.r_2 event = (p2.r_2) p1;
                    // The event is passed to nj.m.h with a zero offset before any velocity is read
                    // from the trackers.
                    nj.m.h(dragState, event, 0L);
                    p2.c0_2 c0Node = (p2.c0_2) node;
                    c0Node.getClass();
                    // One maximum velocity from the node's configuration is used for both axes. If
                    // either component is not above zero, a message naming the value goes to
                    // s2.a_2.b.
                    float fFloat = v2.f_2.w(c0Node).G.f();
                    long viewConfig = o4.e_2.c(fFloat, fFloat);
                    if (!(s3.q_2.b(viewConfig) > 0.0f) || !(s3.q_2.c(viewConfig) > 0.0f)) {
                        s2.a_2.b("maximumVelocity should be a positive value. You specified=" + s3.q_2.f(viewConfig));
                    }

                    // Each tracker's b is called with the limit for its axis; tracker2 gives the
                    // first component and tracker1 the second.
                    long coerceIn = o4.e_2.c(
                            tracker2.b(s3.q_2.b(viewConfig)),
                            tracker1.b(s3.q_2.c(viewConfig))
                    );

                    // After the velocity is taken, each tracker's d goes to ri.k_2.D0 with null
                    // and its e is set to 0, and dragState.a is zeroed, so the next gesture starts
                    // from a reset state.
                    ri.k_2.D0(tracker2.d, null);
                    tracker2.e = 0;
                    ri.k_2.D0(tracker1.d, null);
                    tracker1.e = 0;

                    dragState.a = 0;

                    kotlinx.coroutines.channels.SendChannel channel = pagerLayout.C;
                    if (channel != null) {
                        int i = f0.h0_2.a;

                        // NaN components become 0, so a NaN first value with 250 as the second is
                        // sent as (0, 250). If the pager's channel C is null, nothing is sent.
                        long velocityLong = o4.e_2.c(
                                Float.isNaN(s3.q_2.b(coerceIn)) ? 0.0f : s3.q_2.b(coerceIn),
                                Float.isNaN(s3.q_2.c(coerceIn)) ? 0.0f : s3.q_2.c(coerceIn)
                        );
                        f0.p_2 scrollVelocity = new f0.p_2(velocityLong);
                        channel.offer(scrollVelocity);
                    }

                    return Unit;
                }
            case 6:
                {
                    Account account = (Account) arg2;
                    String note = (String) arg1;
                    String quotePolicyStr = (String) arg3;
                    AccountEntity entity = (AccountEntity) p1;
                    AccountSource source = account.source;


                    Visibility visibility;
                    // Visibility falls back to PUBLIC when the account has no source or when the
                    // source's privacy is null.
                    if (source == null || (visibility = source.privacy) == null) {
                        visibility = Visibility.PUBLIC;
                    }

                    // Only a locked value equal to Boolean.TRUE counts, so null and false both
                    // give false, as does a missing source.
                    boolean isLocked = source != null ? hj.k_2.a(source.locked, Boolean.TRUE) : false;


                    String note_s;
                    // A null note becomes the empty string, so the entity copy always gets a
                    // non-null note.
                    if (note == null) {
                        note_s = "";
                    } else {
                        note_s = note;
                    }

                    QuotePolicy policy;
                    // The quote policy falls back to FOLLOWERS both when the string is null and
                    // when the mapper returns null for it.
                    if (quotePolicyStr != null) {
                        QuotePolicy.Companion.getClass();

                        QuotePolicy policy_1 = QuotePolicyMapper.fromString(quotePolicyStr);
                        policy = policy_1 != null ? policy_1 : QuotePolicy.FOLLOWERS;
                    } else {
                        policy = QuotePolicy.FOLLOWERS;
                    }

                    int i = 0;

                    // Returns a new entity built by copy and leaves the one passed in unchanged.
                    // The derived visibility, lock flag, note and policy go in at their positions,
                    // alongside fixed placeholder arguments and the two trailing int constants.
                    return AccountEntity.copy(entity, null, null, null, false, null, null, null, null, null,
                            false, false, false, false, false, false, false,
                            false, false, false, false,
                            false, false, visibility, i, isLocked,
                            note_s, policy, false, false, false,
                            null, null, null,
                            null, null, null, 0, i, false, false, false, false, false, -1946157057, 65535);
                }

            case 7: {
                h1.a0_2 paintOnDragRef = (h1.a0_2) arg2;
                i0.v0_2 paddingValues = (i0.v0_2) arg1;
                w1.d_2 arrangement = (w1.d_2) arg3;
                v2.f0_2 drawScope = (v2.f0_2) p1;
                // paintSize packs two floats into one long: the high 32 bits give the width tested
                // below, and the low 32 bits give the span used for rectLeft and rectRight.
                long paintSize = ((c2.e_2) paintOnDragRef.get()).a;

                float width = Float.intBitsToFloat((int) (paintSize >> 32));
                float strokeWidthDp = 0f;

                // With a zero or negative width, only drawScope.b() runs, with no r call on the
                // layer.
                if (width > strokeWidthDp) {
                    float drawAreaHeight = drawScope.f0(s3_2.a);
                    f2.b_2 canvas = drawScope.i;
                    float drawAreaTopInset = drawScope.f0(paddingValues.b(drawScope.getLayoutDirection()));
                    float drawAreaBottomInset = drawScope.f0(paddingValues.c(drawScope.getLayoutDirection()));

                    // Available height is the high half of the canvas size minus the top and
                    // bottom insets; a size of 800 with insets 24 and 16 gives 760.
                    float availableDrawHeight = Float.intBitsToFloat((int) (canvas.f() >> 32)) - drawAreaTopInset - drawAreaBottomInset;
                    int availableDrawWidth = jj.a_2.Q(width);
                    int scrollbarTopOffset = jj.a_2.Q(availableDrawHeight);

                    // Width and available height are turned into ints by jj.a_2.Q before the
                    // arrangement computes its offset for the current layout direction.
                    float arrangementOffset = arrangement.a(availableDrawWidth, scrollbarTopOffset, drawScope.getLayoutDirection());

                    float drawAreaTop = drawAreaTopInset + arrangementOffset;
                    float contentHeight = Float.intBitsToFloat((int) (canvas.f() >> 32));
                    float scrollbarBottomOffset = Float.intBitsToFloat((int) (paintSize & 0xFFFFFFFFL));

                    float halfWidth = width / 2f;
                    float thumbCenter = drawAreaTop + halfWidth;

                    // The range is the thumb centre plus or minus half the width, widened by
                    // drawAreaHeight and clamped to 0 and contentHeight. With drawAreaTop 100,
                    // width 40 and drawAreaHeight 8, the centre is 120, the lower bound 92 and the
                    // upper bound 148.
                    float clean = thumbCenter - halfWidth - drawAreaHeight;
                    float lowerX = (clean < 0) ? 0 : clean;

                    float rectTop = thumbCenter + halfWidth + drawAreaHeight;
                    float boxHeight = (rectTop > contentHeight) ? contentHeight : rectTop;

                    // On the other axis the range is centred on zero, reaching half of the
                    // low-half value on each side.
                    float rectLeft = -scrollbarBottomOffset / 2f;
                    float rectRight = scrollbarBottomOffset / 2f;
                    a1.a_2 parcelableSnapshotMutableIntState = canvas.j;

                    // The value from u() is read before the r call and passed to o1_2.l in
                    // finally, so that restore step runs even if drawScope.b() throws.
                    long value = parcelableSnapshotMutableIntState.u();
                    parcelableSnapshotMutableIntState.m().e();

                    try {
                        a2.h abstractGraphicsLayer = (a2.h) parcelableSnapshotMutableIntState.j;
                        abstractGraphicsLayer.r(lowerX, rectLeft, boxHeight, rectRight, 0);

                        drawScope.b();
                    } finally {
                        o1_2.l(parcelableSnapshotMutableIntState, value);
                    }
                } else {
                    drawScope.b();
                }

                return Unit;
            }

            case 8:
                {
                    androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) arg2;
                    gj.c_2 listener = (gj.c_2) arg1;
                    gj.a_2 unregisterBlock = (gj.a_2) arg3;
                    DisposableEffectScope disposableEffect = (DisposableEffectScope) p1;
                    // Wraps the listener in an observer and adds it to the owner's lifecycle. The
                    // returned h1.b_2 holds the unregister block, owner and observer, and serves
                    // as the effect's result on disposal.
                    h1.a_2 observer = new h1.a_2(0, listener);
                    lifecycle.getLifecycle().addObserver(observer);
                    return new h1.b_2(unregisterBlock, lifecycle, observer, 0);
                }
            case 9:
                {

                    androidx.paging.compose.LazyPagingItems model = (androidx.paging.compose.LazyPagingItems) arg2;
                    ScheduledStatusActivity activity = (ScheduledStatusActivity) arg1;
                    MutableState listTail = (MutableState) arg3;
                    LazyListScope itemsBuilder = (LazyListScope) p1;

                    int i = ScheduledStatusActivity.$stable;

                    // The item count is read once, when the list content is built; each item's key
                    // is the scheduled status id, supplied through a8.a_2 over the paging items.
                    int count = model.getItemCount();
                    kotlin.jvm.functions.Function1<com.fenbevex.calreno.entity.ScheduledStatus, Object> keyBlock = post -> post.id;

                    a8.a_2 statusBlock = new a8.a_2(1, keyBlock, model);
                    MenuLambda itemContent = new MenuLambda(model, activity, listTail, 0);

                    // The row content is wrapped as a composable lambda under a fixed key, and the
                    // m call below receives it with the count and key function.
                    ComposableLambda composableImpl = ComposableLambdaKt.composableLambdaInstance(-1593194967, true, itemContent);

                    // count, key, content
                    k0.h.m(itemsBuilder, count, statusBlock, composableImpl, 4);
                    // One trailing item from MenuPlaceholder is appended after all paged items.
                    k0.h.l(itemsBuilder, MenuPlaceholder.trailingItem);
                    return Unit;
                }
            case 10:
                {
                    StatusListFragment fragment = (StatusListFragment) arg2;
                    StatusItem entrySource = (StatusItem) arg1;
                    u9.g_2 sparkButton = (u9.g_2) arg3;
                    Visibility visibility = (Visibility) p1;
                    // Same steps as the reblog body above: reblog the status id with the chosen
                    // visibility, then call a() on the button if it is not null.
                    fragment.getViewModel().reblog(entrySource.status.id, true, visibility);
                    if (sparkButton != null) {
                        sparkButton.a();
                    }
                    return Unit;
                }
            case 11:
                {
                    hj.r_2 setValue = (hj.r_2) arg2;
                    g3.e_2 holder = (g3.e_2) arg1;
                    g3.g0_2 anotatedString = (g3.g0_2) arg3;
                    g3.e_2 pin = (g3.e_2) p1;

                    g3.e_2 result;
                    // setValue.i tells whether the previous span equalled holder, so only the span
                    // right after a match can be rewritten. With holder at 5..9, a matching span
                    // sets the flag, and a following g3.g0_2 span at 5..9 is rebuilt with
                    // anotatedString, or with a default g3.g0_2 when that is null.
                    if (setValue.i) {
                        Object item = pin.a;
                        int end = pin.c;
                        int start = pin.b;
                        if (item instanceof g3.g0_2 && start == holder.b && end == holder.c) {
                            g3.g0_2 reused = anotatedString;
                            if (reused == null) {
                                reused = new g3.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                            }

                            result = new g3.e_2(start, end, reused);
                        } else {
                            result = pin;
                        }
                    } else {
                        result = pin;
                    }
                    // The flag is updated after the decision, so each call affects only the next
                    // one, and spans must arrive in order for the rewrite to line up.
                    setValue.i = holder.equals(pin);
                    return result;
                }
            case 12:
                {
                    t1.d_2 keyedSlot = (t1.d_2) arg2;
                    t1.h proxy = (t1.h) arg3;
                    DisposableEffectScope disposableEffect = (DisposableEffectScope) p1;
                    androidx.collection.MutableScatterMap<Object, Object> keyToMovable = keyedSlot.j;
                    // A key already in keyToMovable causes an IllegalArgumentException, so a key
                    // can be held by only one registration at a time. The captured arg1 is used as
                    // the key without a cast.
                    if (keyToMovable.containsKey(arg1)) {
                        throw new IllegalArgumentException(("Key " + arg1 + " was used multiple times ").toString());
                    }
                    // The key is removed from i before proxy is stored under it in j. The returned
                    // h1.b_2 receives slot, key and proxy for use when the effect is disposed.
                    keyedSlot.i.remove(arg1);
                    keyToMovable.set(arg1, proxy);

                    h1.b_2 loginPlaceholder = new h1.b_2(keyedSlot, arg1, proxy, 1);
                    return loginPlaceholder;
                }
            case 13:
                {
                    t0.c_2 entries = (t0.c_2) arg2;
                    Context resources = (Context) arg1;
                    x0.b_2 callback = (x0.b_2) arg3;
                    e0.e_2 menuBuilder = (e0.e_2) p1;
                    List<?> topics = (List<?>) entries.a;
                    int size = topics.size();
                    // Entries are visited by index in list order, so items keep that order;
                    // entries of any type not tested below add nothing.
                    for (int i = 0; i < size; i++) {
                        t0.b_2 entry = (t0.b_2) topics.get(i);
                        if (entry instanceof t0.d_2) {
                            t0.d_2 menuItem = (t0.d_2) entry;
                            int iconRes = menuItem.c;

                            c1_2 itemAction = new c1_2(4, menuItem);
                            ComposableLambda composable;
                            // An icon resource of 0 means no icon composable is built, and the
                            // item is added with a null icon.
                            if (iconRes == 0) {
                                composable = null;
                            } else {
                                e1.o1_2 actionLambda = new e1.o1_2(6, menuItem);
                                composable = ComposableLambdaKt.composableLambdaInstance(-1930700965, true, actionLambda);
                            }

                            t0_2 itemLabel = new t0_2(6, menuItem, callback);

                            // Add menu item
                            e0.e_2.b(menuBuilder, itemAction, composable, itemLabel, 6);

                        } else if (entry instanceof t0.h) {
                            // Text-classification entries are handled only on API 28 and above and
                            // only when the context is not null; otherwise they add nothing.
                            if (Build.VERSION.SDK_INT >= 28) {
                                t0.h iconItem = (t0.h) entry;
                                if (resources != null) {
                                    int iconSrc = iconItem.c;
                                    TextClassification icon = iconItem.b;
                                    // A negative index uses the classification's own icon and
                                    // label. A non-negative index picks that RemoteAction from
                                    // getActions(), so it has to be within that list's bounds.
                                    if (iconSrc < 0) {
                                        c1_2 itemAction = new c1_2(5, icon);

                                        Drawable drawable = icon.getIcon();
                                        ComposableLambda composable;
                                        if (drawable != null) {
                                            e1.o1_2 actionLambda = new e1.o1_2(7, drawable);
                                            composable = ComposableLambdaKt.composableLambdaInstance(-1123224187, true, actionLambda);
                                        } else {
                                            composable = null;
                                        }

                                        t0_2 itemLabel = new t0_2(7, resources, icon);

                                        // Add menu item
                                        e0.e_2.b(menuBuilder, itemAction, composable, itemLabel, 6);
                                    } else {

                                        RemoteAction action = icon.getActions().get(iconSrc);
                                        boolean primary = iconSrc == 0;

                                        c1_2 itemAction = new c1_2(6, action);

                                        ComposableLambda composable;
                                        // The action at index 0 always gets an icon composable;
                                        // any later action gets one only when shouldShowIcon()
                                        // returns true.
                                        if (primary || action.shouldShowIcon()) {
                                            e1.o1_2 actionLambda = new e1.o1_2(8, action);
                                            composable = ComposableLambdaKt.composableLambdaInstance(-1261173016, true, actionLambda);
                                        } else {
                                            composable = null;
                                        }

                                        // Add menu item
                                        k1.r1_2 itemLabel = new k1.r1_2(28, action);
                                        e0.e_2.b(menuBuilder, itemAction, composable, itemLabel, 6);
                                    }
                                }
                            }
                        } else if (entry instanceof t0.f_2) {
                            // t0.f_2 entries add the fixed e0.b_2.a element straight to the
                            // builder's list, with no action or label.
                            menuBuilder.a.add(e0.b_2.a);
                        }
                    }
                    return Unit;
                }

            case 14:
                {
                    androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) arg2;
                    androidx.lifecycle.compose.LifecycleStartStopEffectScope dataSource = (androidx.lifecycle.compose.LifecycleStartStopEffectScope) arg1;
                    gj.c_2 listener = (gj.c_2) arg3;
                    DisposableEffectScope disposableEffect = (DisposableEffectScope) p1;
                    // A fresh reference holder and observer are made each time the effect runs.
                    // The returned h1.b_2 gets owner, observer and holder with variant 3 for use
                    // on disposal.
                    hj.v_2 observerRef = new hj.v_2();
                    v5.a_2 observer = new v5.a_2(dataSource, observerRef, listener, 1);

                    lifecycle.getLifecycle().addObserver(observer);
                    return new h1.b_2(lifecycle, observer, observerRef, 3);
                }

            case 15:
                {
                    androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) arg2;
                    androidx.lifecycle.Lifecycle.Event observer = (androidx.lifecycle.Lifecycle.Event) arg1;
                    MutableState notifyBlock = (MutableState) arg3;
                    DisposableEffectScope disposableEffect = (DisposableEffectScope) p1;
                    // The listener captures the target lifecycle event and the state to notify.
                    // The returned DisposeAction holds the owner and listener for disposal.
                    c.f_2 listener = new c.f_2(1, observer, notifyBlock);

                    lifecycle.getLifecycle().addObserver(listener);

                    return new ui.backhandler.DisposeAction(4, lifecycle, listener);
                }

            case 16:
                {
                    androidx.lifecycle.LifecycleOwner dataSource = (androidx.lifecycle.LifecycleOwner) arg2;
                    androidx.lifecycle.compose.LifecycleResumePauseEffectScope dataSource1 = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) arg1;
                    gj.c_2 listener = (gj.c_2) arg3;
                    DisposableEffectScope disposableEffect = (DisposableEffectScope) p1;
                    hj.v_2 observerRef = new hj.v_2();
                    // Same shape as the start/stop body, but uses the resume/pause scope, observer
                    // variant 0 and disposal variant 2.
                    v5.a_2 observer = new v5.a_2(dataSource1, observerRef, listener, 0);

                    dataSource.getLifecycle().addObserver(observer);
                    return new h1.b_2(dataSource, observer, observerRef, 2);
                }


            case 17:
                {
                    StatusListFragment contentHashTracker = (StatusListFragment) arg2;
                    StatusItem id = (StatusItem) arg1;
                    u9.g_2 parsedType = (u9.g_2) arg3;
                    Visibility state = (Visibility) p1;
                    // Same reblog-then-button steps as the other reblog bodies; a null p1
                    // visibility is passed on to reblog as is.
                    contentHashTracker.getViewModel().reblog(id.status.id, true, state);
                    if (parsedType != null) {
                        parsedType.a();
                    }
                    return Unit;
                }

            case 18:
                {
                    Painter parcelableColorSpace = (Painter) arg2;
                    Painter contentRect = (Painter) arg1;
                    Painter rect = (Painter) arg3;
                    AsyncImagePainter.State params = (AsyncImagePainter.State) p1;

                    // A Loading state is swapped for one carrying the arg2 painter when that
                    // painter is not null; otherwise the original Loading state is kept.
                    if (params instanceof AsyncImagePainter.State.Loading) {
                        if (parcelableColorSpace != null) {
                            params = new AsyncImagePainter.State.Loading(parcelableColorSpace);
                        } else {
                            params = (AsyncImagePainter.State.Loading) params;
                        }
                    } else if (params instanceof AsyncImagePainter.State.Error) {
                        // For errors, a NullRequestDataException cause selects the arg1 painter
                        // and any other cause selects arg3. A null painter keeps the original
                        // error, and states that are neither Loading nor Error are returned as
                        // they are.
                        AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) params;
                        params = errorState;

                        ErrorResult exception = errorState.getResult();
                        if (exception.getThrowable() instanceof NullRequestDataException) {
                            if (contentRect != null) {
                                params = new AsyncImagePainter.State.Error(contentRect, exception);
                            }
                        } else if (rect != null) {
                            params = new AsyncImagePainter.State.Error(rect, exception);
                        }

                    }
                    return params;
                }

            default:
                {
                    State mutableState = (State) arg2;
                    FiltersActivity activity = (FiltersActivity) arg1;
                    MutableState listTail = (MutableState) arg3;
                    LazyListScope itemsBuilder = (LazyListScope) p1;

                    int i = FiltersActivity.$stable;
                    // The filter state is read once. The item count is the size of its filters
                    // list at build time, and keys come from FilterKeys over the same state
                    // object.
                    FiltersUiState filterState = (FiltersUiState) mutableState.getValue();
                    int filterList_length = filterState.filters.size();

                    FilterKeys keyBlock = new FilterKeys(mutableState);
                    MenuLambda itemContent = new MenuLambda(activity, mutableState, listTail, 1);

                    ComposableLambda composableImpl = ComposableLambdaKt.composableLambdaInstance(-353624415, true, itemContent);

                    // count, key, content
                    k0.h.m(itemsBuilder, filterList_length, keyBlock, composableImpl, 4);
                    // One trailing item from FilterSpec is appended after the filter rows.
                    k0.h.l(itemsBuilder, FilterSpec.trailingItem);

                    return Unit;
                }


        }
    }
}
