/*
 * Packs many unrelated one-argument callbacks into one Function1. caseIndex picks which body
 * invoke runs, first and second are captured at construction, and the invoke argument comes from
 * the caller. The bodies cover Room work on a SQLiteConnection (a cached insert, a batch INSERT OR
 * REPLACE into ConversationEntity, and a raw query that maps rows back to ConversationEntity
 * objects). They also cover Compose placement, link styling and clip shapes for annotated text,
 * paging load-state handling for list screens, dialog button enabling, and disposable-effect
 * registration. Each body casts its inputs blindly, so a dispatcher must be built with the types
 * its case expects.
 */
package app.conversation;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.unit.IntOffset;

import viewthread.ThreadViewModel;
import app.viewdata.StatusExtra;
import app.viewdata.StatusItem;
import app.content.ContentHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.conversation.ConversationAccountEntity;
import com.fenbevex.calreno.components.drafts.DraftsActivity;
import com.fenbevex.calreno.components.followedtags.FollowedTagsActivity;
import com.fenbevex.calreno.entity.Poll;
import com.fenbevex.calreno.entity.Quote;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.view.BackgroundMessageView;

import composables.ItemContent;

import conversations.ConversationActions;
import conversation.ConversationEntity;
import conversations.ConversationListItems;
import conversation.ConversationStatus;

import conversationui.ConversationAdapter;
import conversationui.ConversationsView;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import dialogs.ButtonState;

import java.util.Map;

import filters.FilterContext;

import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import androidx.compose.runtime.MutableState;

import keys.ItemKeySelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import q0.g0_2;
import q0.i0_2;
import q0.j0_2;
import q0.n0_2;
import q0.u0_2;
import q0.v0_2;

import kotlinx.coroutines.CoroutineScope;
import rj.v_2;

import converters.Converters;
import storage.ConvertersHolder;

import t2.m0_2;
import androidx.compose.ui.layout.Placeable;

import com.fenbevex.calreno.databinding.ActivityDraftsBinding;

import th.e0_2;

import util.MessageViewUtils;
import util.UrlMatcher;

import z.a1_2;
import z.d0_2;
import z.d1_2;
import z.y0_2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.paging.compose.LazyPagingItems;

// Several small function bodies share this class; caseIndex selects which one runs.
public final class TaskDispatcher implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 to 18 name explicit bodies, and any other value runs
     * the raw-query mapping in the default branch.
     */
    public final int caseIndex;
    /**
     * First captured input; its type depends on caseIndex, for example a ConversationStore for
     * case 0, a RoomRawQuery for the default branch, or a Status for case 11.
     */
    public final Object first;
    /**
     * Second captured input, paired with first, for example the ConversationEntity to insert in
     * case 0 or the ConvertersHolder used to decode rows in the default branch.
     */
    public final Object second;

    /**
     * Runs the body chosen by caseIndex on o. It returns Unit.INSTANCE for side-effect bodies, a
     * Boolean for case 7, the toViewData result for case 11, an effect result for cases 12 to 16,
     * and a list of entities for the default branch.
     */
    @Override
    public final Object invoke(Object o) {
        // Wraps every branch so that any throwable from a body, checked or not, leaves through
        // sneakyThrow without being wrapped.
        try {
            // Shared by cases 9 and 17, which test the refresh state against it to decide whether
            // the progress indicator shows.
            LoadState.Loading loading = LoadState.Loading.INSTANCE;
            switch (caseIndex) {
                case 0: {
                    // The connection arrives as the invoke argument, so this insert runs on
                    // whatever connection the caller already holds; the store's cache adapter
                    // receives both it and the captured entity.
                    ConversationStore store = (ConversationStore) first;
                    ConversationEntity input = (ConversationEntity) second;
                    SQLiteConnection db = (SQLiteConnection) o;
                    store.cache.A(db, input);
                    return Unit.INSTANCE;
                }
                case 1: {
                    List layouts = (List) first;
                    j0_2 parent = (j0_2) second;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;

                    // When the resolved list is null nothing is placed, and the body still returns
                    // Unit.
                    ArrayList resolved = g0_2.f(layouts, parent.a);
                    if (resolved != null) {
                        for (int i = 0, n = resolved.size(); i < n; i++) {
                            qi.f_2 pair = (qi.f_2) resolved.get(i);
                            // Each pair holds a Placeable in i and an optional offset supplier in
                            // j; a null supplier keeps the packed offset at 0, which is the
                            // position (0, 0).
                            Placeable measurable = (Placeable) pair.i;
                            long offset = 0L;
                            Function0 action = (Function0) pair.j;
                            if (action != null) {
                                offset = ((IntOffset) action.invoke()).getPackedValue();
                            }
                            m0_2.g(scope, measurable, offset);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    AnnotatedString.Range input = (AnnotatedString.Range) first;
                    i0_2 mode = (i0_2) second;
                    n0_2 holder = (n0_2) o;
                    // The range's item must be a LinkAnnotation, or the cast throws; its styles
                    // supply the base, focused, hovered and pressed SpanStyles, and any of them
                    // may be null.
                    LinkAnnotation tokenSource = (LinkAnnotation) input.getItem();
                    SpanStyle highlight = null;
                    TextLinkStyles transform1 = tokenSource.getStyles();
                    SpanStyle base = transform1 != null ? transform1.getStyle() : null;
                    SpanStyle scoped = null;
                    // Bit 1 of mode.b.g() gates the focused style, and bits 2 and 4 below gate
                    // hovered and pressed, so a value of 5 applies focused and pressed but skips
                    // hovered.
                    if ((mode.b.g() & 1) != 0) {
                        transform1 = tokenSource.getStyles();
                        scoped = transform1 != null ? transform1.getFocusedStyle() : null;
                    }
                    SpanStyle layout2 = base;
                    // merge lays each later style over the earlier one, so base then focused means
                    // focused fields win where both set them; a null base leaves scoped as the
                    // focused style alone.
                    if (layout2 != null) scoped = layout2.merge(scoped);
                    SpanStyle elevation = null;
                    if ((mode.b.g() & 2) != 0) {
                        transform1 = tokenSource.getStyles();
                        elevation = transform1 != null ? transform1.getHoveredStyle() : null;
                    }
                    SpanStyle renderer = scoped;
                    // The same layering continues: the hovered style goes over the
                    // base-plus-focused result, or stands alone when that result is null.
                    if (renderer != null) elevation = renderer.merge(elevation);
                    if ((mode.b.g() & 4) != 0) {
                        transform1 = tokenSource.getStyles();
                        highlight = transform1 != null ? transform1.getPressedStyle() : null;
                    }
                    // color is the final layered style with pressed on top; when nothing earlier
                    // was set, it is just the pressed style, which may itself be null.
                    SpanStyle color = elevation != null ? elevation.merge(highlight) : highlight;
                    hj.r_2 monoColor = new hj.r_2();
                    // flatMapAnnotations returns a new AnnotatedString, so holder.b receives the
                    // restyled copy while holder.a keeps the original text.
                    holder.b = holder.a.flatMapAnnotations(new b1.p_2(monoColor, input, color, 11));
                    return Unit.INSTANCE;
                }
                case 3: {
                    v0_2 holder = (v0_2) first;
                    AnnotatedString.Range anchor = (AnnotatedString.Range) second;
                    GraphicsLayerScope session = (GraphicsLayerScope) o;
                    Path badge = null;
                    MutableState language = holder.a;
                    AnnotatedString key = holder.b;
                    // The clip is built only when hj.k_2.a accepts holder.b against the text the
                    // stored layout was made from; with no layout, null is passed as the second
                    // argument.
                    TextLayoutResult token = (TextLayoutResult) language.getValue();
                    if (hj.k_2.a(key, token != null ? token.getLayoutInput().getText() : null)) {
                        token = (TextLayoutResult) language.getValue();
                        if (token != null) {
                            MultiParagraph metrics = token.getMultiParagraph();
                            // v0_2.c maps the anchor range onto this layout; a null result leaves
                            // badge null, and then no shape or clip is set.
                            AnnotatedString.Range span = v0_2.c(anchor, token);
                            if (span != null) {
                                int lastLine = span.getEnd();
                                // The range end is exclusive, so the path covers start up to end,
                                // and the last character's box is read at end - 1.
                                badge = token.getPathForRange(span.getStart(), lastLine);
                                Rect startBox = token.getBoundingBox(span.getStart());
                                Rect endBox = token.getBoundingBox(lastLine - 1);
                                float right2 = 0.0f;
                                // When the first and last characters sit on the same line, the x
                                // value is the smaller of their two left edges; across lines it
                                // stays 0.
                                if (metrics.getLineForOffset(span.getStart()) == metrics.getLineForOffset(lastLine - 1)) {
                                    right2 = Math.min(endBox.getLeft(), startBox.getLeft());
                                }
                                float top = startBox.getTop();
                                // Each float's raw bits fill half a long: right2 goes in the high
                                // 32 bits, and top is masked to its low 32 bits so that the sign
                                // extension of a negative bit pattern cannot spill into the high
                                // half.
                                long right = Float.floatToRawIntBits(right2);
                                long bottom = 4294967295L & Float.floatToRawIntBits(top);
                                d2.j_2.h(badge, (right << 32 | bottom) ^ -9223372034707292160L);
                            }
                        }
                    }
                    u0_2 event = null;
                    // The path becomes the layer's shape, and with clip on the layer draws only
                    // inside that path.
                    if (badge != null) event = new u0_2(badge);
                    if (event != null) {
                        session.setShape(event);
                        session.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    List layouts = (List) first;
                    List cache = (List) second;
                    Placeable.PlacementScope result = (Placeable.PlacementScope) o;
                    // Two lists are placed in order: first the layouts pairs with fixed
                    // IntOffsets, then the cache pairs whose offsets come from optional suppliers;
                    // a null list is skipped.
                    if (layouts != null) {
                        for (int i = 0, n = layouts.size(); i < n; i++) {
                            qi.f_2 pair = (qi.f_2) layouts.get(i);
                            m0_2.g(result, (Placeable) pair.i, ((IntOffset) pair.j).getPackedValue());
                        }
                    }
                    if (cache != null) {
                        for (int i = 0, n = cache.size(); i < n; i++) {
                            qi.f_2 pair = (qi.f_2) cache.get(i);
                            Placeable measurable = (Placeable) pair.i;
                            long offset = 0L;
                            Function0 action = (Function0) pair.j;
                            // As in case 1, a missing supplier places the Placeable at packed
                            // offset 0.
                            if (action != null) {
                                offset = ((IntOffset) action.invoke()).getPackedValue();
                            }
                            m0_2.g(result, measurable, offset);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ButtonState state = (ButtonState) first;
                    AlertDialog holder = (AlertDialog) second;
                    boolean alert = (Boolean) o;
                    ((Button) state.button).setEnabled(true);
                    holder.getButton(-1).setEnabled(alert);
                    return Unit.INSTANCE;
                }
                case 6: {
                    sj.e_2 holder = (sj.e_2) first;
                    sj.c_2 callback = (sj.c_2) second;
                    Throwable throwable = (Throwable) o;
                    // On completion with any throwable, including null, the captured callback is
                    // removed from holder.k; the throwable itself is not inspected.
                    holder.k.removeCallbacks(callback);
                    return Unit.INSTANCE;
                }
                case 7: {
                    String account = (String) this.first;
                    String result = (String) second;
                    Map.Entry<String, ?> entry = (Map.Entry<String, ?>) o;
                    String pattern = entry.getKey();
                    Pattern local = UrlMatcher.pattern;
                    boolean match = false;
                    // The entry key must match account, either equal or
                    // UrlMatcher.matches(account, key), and then result must match the key in the
                    // other argument order, either equal or UrlMatcher.matches(key, result). For
                    // example, account "a", key "a" and result "a" give true through equals alone.
                    if (account.equals(pattern) || UrlMatcher.matches(account, pattern)) {
                        pattern = entry.getKey();
                        if (pattern.equals(result) || UrlMatcher.matches(pattern, result)) {
                            match = true;
                        }
                    }
                    // Boxed to Boolean, so a caller using this dispatcher as a predicate gets true
                    // or false rather than Unit.
                    return match;
                }
                case 8: {
                    LazyPagingItems items = (LazyPagingItems) first;
                    ConversationActions actions = (ConversationActions) second;
                    LazyListScope scope = (LazyListScope) o;
                    // Adds one lazy item for every paging position, keyed through a8.a_2 over
                    // keySelector and items and drawn by ItemContent with the actions, then one
                    // footer item after all of them.
                    int count = items.getItemCount();
                    ItemKeySelector keySelector = new ItemKeySelector(10);
                    a8.a_2 itemKey = new a8.a_2(1, keySelector, items);
                    ItemContent content = new ItemContent(items, actions, 2);
                    k0.h.m(scope, count, itemKey, ComposableLambdaKt.composableLambdaInstance(-873024297, true, content), 4);
                    scope.item(null, null, ConversationListItems.footer);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ConversationsView view = (ConversationsView) first;
                    PagingDataAdapter adapter = (ConversationAdapter) second;
                    CombinedLoadStates state = (CombinedLoadStates) o;
                    // Only the refresh state drives this screen; append and prepend states are
                    // ignored here.
                    LoadState contentState = state.getRefresh();
                    // The progress bar shows only while refreshing with no rows yet, so a refresh
                    // over existing rows keeps the list visible without a spinner.
                    MessageViewUtils.visible(view.getBinding().progressBar, hj.k_2.a(contentState, loading) && adapter.getItemCount() == 0);
                    // Priority order: an error hides the list and shows the error with a retry
                    // handler over the adapter; otherwise an idle refresh with zero rows shows the
                    // empty message; any other state, including loading with rows, shows the list
                    // and hides the status view.
                    if (contentState instanceof LoadState.Error) {
                        MessageViewUtils.hide(view.getBinding().recyclerView);
                        // 0 is View.VISIBLE.
                        view.getBinding().statusView.setVisibility(0);
                        LoadState.Error error = (LoadState.Error) contentState;
                        view.getBinding().statusView.showError(error.getError(), new app.core.ClickHandler(28, adapter));
                    } else if ((contentState instanceof LoadState.NotLoading) && adapter.getItemCount() == 0) {
                        MessageViewUtils.hide(view.getBinding().recyclerView);
                        view.getBinding().statusView.setVisibility(0);
                        view.getBinding().statusView.showMessage(R.drawable.elephant_friend_empty, R.string.message_empty, null);
                    } else {
                        view.getBinding().recyclerView.setVisibility(0);
                        MessageViewUtils.hide(view.getBinding().statusView);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    DraftsActivity activity = (DraftsActivity) first;
                    PagingDataAdapter adapter = (PagingDataAdapter) second;
                    CombinedLoadStates state = (CombinedLoadStates) o;
                    ActivityDraftsBinding holder = activity.binding;
                    if (holder == null) holder = null;
                    // The message view shows exactly when the adapter has no items, whatever the
                    // load state.
                    MessageViewUtils.visible((BackgroundMessageView) holder.messageView, adapter.getItemCount() == 0);
                    return Unit.INSTANCE;
                }
                case 11: {
                    Status status = (Status) first;
                    ThreadViewModel link = (ThreadViewModel) second;
                    StatusItem source = (StatusItem) o;
                    // The thread's row for status before it changed: its own view flags stay, and so does
                    // its quote's expanded state; a row without a quote takes the account's default.
                    StatusExtra quoteSource = source.extra;
                    FilterContext context = FilterContext.THREAD;
                    // Quote content visibility always comes from the view model's
                    // alwaysShowSensitiveMedia, unlike quoteExpanded, which prefers the row's own
                    // extra.
                    boolean quoteShowingContent = link.alwaysShowSensitiveMedia;
                    boolean quoteExpanded = quoteSource != null ? quoteSource.expanded : link.alwaysOpenSpoiler;
                    // A filtered row stays hidden unless the user has shown it.
                    boolean filtered = source.filter == null || source.filtered;
                    // The filter context is fixed to THREAD, and the trailing flags pass true and
                    // whether the old row had an extra; every other flag is copied from the old
                    // row.
                    return MessageViewUtils.toViewData(status, source.showingContent, source.expanded, source.collapsed, source.detailed, context, source.translation, filtered, quoteShowingContent, quoteExpanded, true, quoteSource != null);
                }
                case 12: {
                    d0_2 holder = (d0_2) first;
                    z.b0_2 observer = (z.b0_2) second;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    // On effect start, observer is registered with holder.a and holder.b is set to
                    // true; the returned DisposeAction receives both holder and observer for the
                    // dispose step.
                    holder.a.b(observer);
                    holder.b.setValue(Boolean.TRUE);
                    return new ui.backhandler.DisposeAction(7, holder, observer);
                }
                case 13: {
                    CoroutineScope scope1 = (CoroutineScope) first;
                    d1_2 task = (d1_2) second;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    // On effect start, v_2.w is called with scope1 and a new f1.g_2 over task; the
                    // new z.c1_2 is returned as this effect's result.
                    v_2.w(scope1, null, 4, new f1.g_2(task, null), 1);
                    return new z.c1_2();
                }
                case 14: {
                    d1_2 token = (d1_2) first;
                    a1_2 observer = (a1_2) second;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    // observer joins token.i when the effect starts, and the DisposeAction built
                    // with the same pair is returned as the effect's result.
                    token.i.add(observer);
                    return new ui.backhandler.DisposeAction(10, token, observer);
                }
                case 15: {
                    d1_2 provider = (d1_2) first;
                    d1_2 token = (d1_2) second;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    // token joins provider.j when the effect starts, and the DisposeAction over
                    // provider and token is returned as the effect's result.
                    provider.j.add(token);
                    return new ui.backhandler.DisposeAction(8, provider, token);
                }
                case 16: {
                    d1_2 token = (d1_2) first;
                    y0_2 subscription = (y0_2) second;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    // Nothing is registered on start; only the DisposeAction over token and
                    // subscription is returned.
                    return new ui.backhandler.DisposeAction(9, token, subscription);
                }
                case 17: {
                    FollowedTagsActivity activity = (FollowedTagsActivity) first;
                    PagingDataAdapter adapter = (PagingDataAdapter) second;
                    CombinedLoadStates state = (CombinedLoadStates) o;

                    int stability = FollowedTagsActivity.$stable;
                    CircularProgressIndicator progressIndicator = activity.getBinding().progressBar;


                    // This follows the same refresh-driven logic as case 9 but has no empty-state
                    // branch, so a successful refresh with zero tags still shows the list view.
                    LoadState resultState = state.getRefresh();
                    MessageViewUtils.visible(progressIndicator, hj.k_2.a(
                            resultState, loading) && adapter.getItemCount() == 0);

                    if (resultState instanceof LoadState.Error) {
                        MessageViewUtils.hide(activity.getBinding().followedTagsView);
                        activity.getBinding().messageView.setVisibility(View.VISIBLE);
                        LoadState.Error eState = (LoadState.Error) resultState;
                        // Retry is wired through RetryHandler over the adapter, so the retry acts
                        // on the same paging source.
                        activity.getBinding().messageView.showError(eState.getError(), new app.followedtags.RetryHandler(11, adapter));
                    } else {
                        activity.getBinding().followedTagsView.setVisibility(View.VISIBLE);
                        MessageViewUtils.hide(activity.getBinding().messageView);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ConvertersHolder holder = (ConvertersHolder) first;
                    ArrayList items = (ArrayList) second;
                    SQLiteConnection handle = (SQLiteConnection) o;
                    // The holder's insert adapter binds each entity's fields onto the statement
                    // through an s8.c_2 wrapper, matching the 29 placeholders in column order.
                    x3.a_2 insertionAdapter = holder.insertAdapter;
                    insertionAdapter.getClass();
                    // One statement is prepared once and reused for every entity in the order
                    // bind, step, then reset; reset is what allows the next bind, and OR REPLACE
                    // overwrites any row with the same key.
                    SQLiteStatement query = handle.prepare("INSERT OR REPLACE INTO `ConversationEntity` (`accountId`,`id`,`order`,`accounts`,`unread`,`s_id`,`s_url`,`s_inReplyToId`,`s_inReplyToAccountId`,`s_account`,`s_content`,`s_createdAt`,`s_editedAt`,`s_emojis`,`s_favouritesCount`,`s_repliesCount`,`s_favourited`,`s_bookmarked`,`s_sensitive`,`s_spoilerText`,`s_attachments`,`s_mentions`,`s_tags`,`s_showingHiddenContent`,`s_expanded`,`s_collapsed`,`s_muted`,`s_poll`,`s_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object entity1 : items) {
                            // Null entries in items are skipped rather than bound.
                            if (entity1 != null) {
                                insertionAdapter.h(new s8.c_2(query), entity1);
                                query.step();
                                query.reset();
                            }
                        }
                    } catch (Throwable throwable) {
                        // On failure, the statement and the throwable are passed to i9.w_2.g
                        // before the throwable propagates, so the success call below runs only
                        // when no throw happened, and the call runs once on either path.
                        try {
                            throw throwable;
                        } finally {
                            i9.w_2.g(query, throwable);
                        }
                    }
                    i9.w_2.g(query, null);
                    return Unit.INSTANCE;
                }
                default: {
                    // Runs the raw query's SQL, lets its binding function bind the arguments, and
                    // maps each result row into a ConversationEntity with its embedded
                    // ConversationStatus.
                    RoomRawQuery spec = (RoomRawQuery) first;
                    ConvertersHolder holder = (ConvertersHolder) second;
                    SQLiteConnection db = (SQLiteConnection) o;
                    SQLiteStatement cursor = db.prepare(spec.getSql());
                    spec.getBindingFunction().invoke(cursor);
                    ArrayList arrayList;
                    try {
                        // Column indices are resolved by name once, before the loop; a missing
                        // column throws, so the query must select every listed column, though in
                        // any order.
                        int accountId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int order = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "order");
                        int accounts = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "accounts");
                        int unread = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unread");
                        int s_id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_id");
                        int s_url = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_url");
                        int s_inReplyToId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_inReplyToId");
                        int s_inReplyToAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_inReplyToAccountId");
                        int s_account = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_account");
                        int s_content = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_content");
                        int s_createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_createdAt");
                        int s_editedAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_editedAt");
                        int s_emojis = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_emojis");
                        int s_favouritesCount = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_favouritesCount");
                        int s_repliesCount = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_repliesCount");
                        int s_favourited = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_favourited");
                        int s_bookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_bookmarked");
                        int s_sensitive = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_sensitive");
                        int s_spoilerText = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_spoilerText");
                        int s_attachments = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_attachments");
                        int s_mentions = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_mentions");
                        int s_tags = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_tags");
                        int s_showingHiddenContent = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_showingHiddenContent");
                        int s_expanded = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_expanded");
                        int s_collapsed = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_collapsed");
                        int s_muted = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_muted");
                        int s_poll = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_poll");
                        int s_language = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "s_language");
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            long accountIdValue = cursor.getLong(accountId);
                            String conversationId = cursor.getText(id);
                            // order and, below, the two counts are narrowed from long to int, so
                            // stored values beyond int range would wrap.
                            int orderValue = (int) cursor.getLong(order);
                            String accountsJson = cursor.getText(accounts);
                            Converters accountsConverters = holder.getConverters();
                            List accountList;
                            // accounts holds JSON that Moshi decodes as a list of
                            // ConversationAccountEntity; a NULL column or a null decode falls back
                            // to ri.q_2.i, so accountList is never null.
                            if (accountsJson != null) {
                                com.squareup.moshi.Moshi moshi = accountsConverters.moshi;
                                int reflectionFlag = nj.h.c;
                                accountList = (List) e0_2.a(moshi,
                                        hj.w_2.c(jj.a_2.C(hj.w_2.d(ConversationAccountEntity.class)))).a(accountsJson);
                            } else {
                                accountsConverters.getClass();
                                accountList = null;
                            }
                            if (accountList == null) {
                                accountList = ri.q_2.i;
                            }
                            // Booleans are stored as integers, and any nonzero value reads as
                            // true, so 0 is false and both 1 and 2 are true.
                            boolean unreadValue = (int) cursor.getLong(unread) != 0;
                            String statusId = cursor.getText(s_id);
                            // Nullable text columns are checked with isNull first, so SQL NULL
                            // becomes Java null.
                            String url = cursor.isNull(s_url) ? null : cursor.getText(s_url);
                            String inReplyToId = cursor.isNull(s_inReplyToId) ? null : cursor.getText(s_inReplyToId);
                            String inReplyToAccountId = cursor.isNull(s_inReplyToAccountId) ? null : cursor.getText(s_inReplyToAccountId);
                            String accountJson = cursor.getText(s_account);
                            Converters accountConverters = holder.getConverters();
                            ConversationAccountEntity conversationAccountEntity;
                            if (accountJson != null) {
                                conversationAccountEntity = (ConversationAccountEntity) e0_2.a(accountConverters.moshi,
                                        hj.w_2.b(ConversationAccountEntity.class)).a(accountJson);
                            } else {
                                accountConverters.getClass();
                                conversationAccountEntity = null;
                            }
                            // The s_account entity is required: a NULL column or a null decode
                            // throws IllegalStateException, which aborts the whole read.
                            if (conversationAccountEntity == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.fenbevex.calreno.components.conversation.ConversationAccountEntity', but it was NULL.");
                            }
                            String content = cursor.getText(s_content);
                            Long createdAtMillis;
                            // createdAt is stored as epoch milliseconds and is required, so 0
                            // gives the Date at the epoch, while NULL reaches the
                            // IllegalStateException below.
                            if (cursor.isNull(s_createdAt)) {
                                createdAtMillis = null;
                            } else {
                                createdAtMillis = cursor.getLong(s_createdAt);
                            }
                            holder.getConverters().getClass();
                            Date createdAt;
                            if (createdAtMillis != null) {
                                createdAt = new Date(createdAtMillis.longValue());
                            } else {
                                createdAt = null;
                            }
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Long editedAtMillis;
                            // editedAt uses the same millisecond conversion as createdAt but may
                            // stay null.
                            if (cursor.isNull(s_editedAt)) {
                                editedAtMillis = null;
                            } else {
                                editedAtMillis = cursor.getLong(s_editedAt);
                            }
                            holder.getConverters().getClass();
                            Date editedAt;
                            if (editedAtMillis != null) {
                                editedAt = new Date(editedAtMillis.longValue());
                            } else {
                                editedAt = null;
                            }
                            String emojisJson = cursor.getText(s_emojis);
                            // List-valued columns go through the holder's converter helpers; tags
                            // may be NULL, and the converter then receives null.
                            List emojis = holder.getConverters().emojis(emojisJson);
                            int favouritesCount = (int) cursor.getLong(s_favouritesCount);
                            int repliesCount = (int) cursor.getLong(s_repliesCount);
                            boolean favourited = (int) cursor.getLong(s_favourited) != 0;
                            boolean bookmarked = (int) cursor.getLong(s_bookmarked) != 0;
                            boolean sensitive = (int) cursor.getLong(s_sensitive) != 0;
                            String spoilerText = cursor.getText(s_spoilerText);
                            String attachmentsJson = cursor.getText(s_attachments);
                            List attachments = holder.getConverters().toAttachments(attachmentsJson);
                            String mentionsJson = cursor.getText(s_mentions);
                            List mentions = holder.getConverters().toMentions(mentionsJson);
                            String tagsJson = cursor.isNull(s_tags) ? null : cursor.getText(s_tags);
                            List tags = holder.getConverters().toTags(tagsJson);
                            boolean showingHiddenContent = (int) cursor.getLong(s_showingHiddenContent) != 0;
                            boolean expanded = (int) cursor.getLong(s_expanded) != 0;
                            boolean collapsed = (int) cursor.getLong(s_collapsed) != 0;
                            boolean muted = (int) cursor.getLong(s_muted) != 0;
                            String pollJson = cursor.isNull(s_poll) ? null : cursor.getText(s_poll);
                            // The poll is optional: a NULL column passes null to toPoll.
                            Poll poll = holder.getConverters().toPoll(pollJson);
                            String language = cursor.isNull(s_language) ? null : cursor.getText(s_language);
                            ConversationStatus conversationStatus = new ConversationStatus(statusId, url, inReplyToId, inReplyToAccountId, conversationAccountEntity, content, createdAt, editedAt, emojis, favouritesCount, repliesCount, favourited, bookmarked,
                                    sensitive, spoilerText, attachments, mentions, tags, showingHiddenContent, expanded, collapsed, muted, poll, language);
                            arrayList.add(new ConversationEntity(accountIdValue, conversationId, orderValue, accountList, unreadValue, conversationStatus));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only lets this catch end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the branch selector and the two inputs unchecked; a mismatch with what the case casts
     * surfaces as a ClassCastException only when invoke runs.
     */
    public TaskDispatcher(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a case 2 dispatcher from the link range and the mode.
     */
    public TaskDispatcher(v0_2 holder, AnnotatedString.Range first, i0_2 second) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions from the bodies above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
