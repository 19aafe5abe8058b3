/*
 * A two-argument callback whose constructor fixes the kind and stores its captures in arg0 to arg3
 * under roles that differ by kind. Kind 0 handles a pointer drag in a text field: it accumulates
 * the drag, moves the view model's pointer position and rewrites the field selection. Kind 1
 * composes one item through ItemViews. Kind 2 composes a timeline column: a background box,
 * collected instance and playback states, remembered selection page states, and a PageLoader given
 * to LazyColumn as its content. Every kind branches on or passes on isPlaceholder.
 */
package app.flow;

import app.base.VoidResult;

import app.callbacks.ItemCallbacks;

import app.core.FieldState;
import app.core.TextLayoutHolder;

import app.jobs.TimelineView;
import app.jobs.PageLoader;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyDslKt;

import app.focus.FocusController;

import app.functions.Action0;
import app.functions.Callback1;
import app.functions.Callback2;

import app.geometry.PointValue;

import app.gesture.SelectionAdjustments;

import app.input.PointerChange;

import app.instances.InstanceRepository;

import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import androidx.paging.compose.LazyPagingItems;

import app.models.ItemModel;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Modifier;

import app.playback.PlaybackSource;

import app.refs.LongBox;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;


import app.text.LayoutResult;
import app.text.ParagraphSet;
import app.text.TextRanges;

import app.theme.Palette;
import app.theme.ThemeLocals;

import app.views.ItemViews;

public final class TextFieldContentLambda
        implements Callback2 {
    public final int kind;
    public final Object arg0, arg1, arg2, arg3;
    public final boolean isPlaceholder;

    public TextFieldContentLambda(
            AccountViewModel viewModel,
            LongBox offset,
            LongBox touch,
            FocusController focusManager,
            boolean isPlaceholder) {
        this.kind = 0;
        this.arg0 = offset;
        this.arg1 = viewModel;
        this.arg2 = focusManager;
        this.arg3 = touch;
        this.isPlaceholder = isPlaceholder;
    }

    /**
     * Kind 1 places its captures in different slots from the other kinds: gestures in arg3,
     * callbacks in arg1 and the position callback in arg2.
     */
    public TextFieldContentLambda(ItemModel model, boolean isPlaceholder, Action0 packagedGestures, ItemCallbacks callback, Callback1 position, int variant) {
        this.kind = 1;
        this.arg0 = model;
        this.isPlaceholder = isPlaceholder;
        this.arg3 = packagedGestures;
        this.arg1 = callback;
        this.arg2 = position;
    }

    public TextFieldContentLambda(TimelineView palette, LazyListState dimensions, LazyPagingItems spanPosition, boolean isPlaceholder, MutableState selectionList) {
        this.kind = 2;
        this.arg0 = palette;
        this.arg3 = dimensions;
        this.arg1 = spanPosition;
        this.isPlaceholder = isPlaceholder;
        this.arg2 = selectionList;
    }

    @Override
    public final Object invoke(Object invalidate, Object position) {
        int i = this.kind;
        kotlin.Unit result = VoidResult.INSTANCE;
        // The captures are read once under neutral names and recast per kind, so each
        // constructor's slot assignment must match the casts below.
        Object lambda = this.arg2;
        Object content = this.arg1;
        Object gestures = this.arg3;
        Object colors = this.arg0;
        switch (i) {
            case 0: {
                LongBox offset = (LongBox) colors;
                AccountViewModel viewModel = (AccountViewModel) content;
                FocusController focusManager = (FocusController) lambda;
                LongBox touch = (LongBox) gestures;
                PointerChange invalidateTriggers = (PointerChange) invalidate;
                PointValue snapshot = (PointValue) position;
                // The drag delta is added to the accumulated offset, both held as packed points.
                // The pointer position then given to updatePosition is the initial touch plus this
                // total.
                offset.value = PointValue.plus(offset.value, snapshot.packedValue);
                TextLayoutHolder b = viewModel.layoutHolder;
                FieldState a = viewModel.fieldState;
                LayoutResult textLayout = b.layoutResult();
                // Without a layout result only the offset is updated, and the selection stays
                // untouched.
                if (textLayout != null) {
                    ParagraphSet paragraph = textLayout.paragraphs;
                    viewModel.updatePosition(
                            focusManager,
                            PointValue.plus(touch.value, offset.value));
                    int x;
                    // The selection is packed with its start in the high 32 bits and its end in
                    // the low 32. When isPlaceholder is true the start follows the pointer and the
                    // end is kept; otherwise the start is kept and the end follows. For example,
                    // selection 3..8 with the pointer over offset 5 gives 5..8 when true and 3..5
                    // when false, before adjustment.
                    if (isPlaceholder) {
                        x = paragraph.offsetAt(viewModel.currentOffset());
                    } else {
                        long selection = a.value().selection;
                        int empty = TextRanges.EMPTY;
                        x = (int) (selection >> 32);
                    }
                    int y;
                    if (isPlaceholder) {
                        long selection = a.value().selection;
                        int empty = TextRanges.EMPTY;
                        y = (int) (selection & 0xffffffffL);
                    } else {
                        y = paragraph.offsetAt(viewModel.currentOffset());
                    }
                    long previous = a.value().selection;
                    long updated =
                            viewModel.adjustSelection(
                                    a.value(),
                                    x,
                                    y,
                                    isPlaceholder,
                                    SelectionAdjustments.CHARACTER,
                                    false,
                                    false);
                    // A selection that collapses from a non-collapsed one is not applied.
                    if (TextRanges.isCollapsed(previous) || !TextRanges.isCollapsed(updated)) {
                        // For example, 3..8 adjusted to 8..8 is dropped. A collapsed 4..4 adjusted
                        // to either 4..6 or 5..5 is applied.
                        a.setSelection(updated);
                    }
                }
                return result;
            }
            case 1: {
                ItemModel model = (ItemModel) colors;
                Action0 packagedGestures = (Action0) gestures;
                ItemCallbacks callbacks = (ItemCallbacks) content;
                Callback1 position_ = (Callback1) lambda;
                Composer composer = (Composer) invalidate;
                ((Integer) position).getClass();
                // The changed flags for ItemViews.show are derived from the constant 385, not from
                // the incoming argument, which is only cast to Integer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ItemViews.show(model, isPlaceholder, packagedGestures, callbacks, position_, composer, flags);
                return result;
            }
            default: {
                TimelineView k = (TimelineView) colors;
                LazyListState dimensions = (LazyListState) gestures;
                LazyPagingItems spanPosition = (LazyPagingItems) content;
                MutableState selectionRange = (MutableState) lambda;
                Composer viewModel = (Composer) invalidate;
                int flags = ((Integer) position).intValue();
                // When the low two flag bits equal 2 the composer may skip the group, which
                // skipToGroupEnd then does; otherwise the whole body composes.
                if (viewModel.shouldExecute((flags & 3) != 2,
                        flags & 1)) {
                    Modifier m = Modifier.Companion;
                    Modifier sized = androidx.compose.foundation.layout.d_2.l(m, 0.0F, 640, 1)
                            .then(androidx.compose.foundation.layout.d_2.a)
                            .then(androidx.compose.foundation.layout.d_2.b);
                    Alignment center = Alignment.Companion.getCenter();
                    // The box is sized by the fixed modifier chain above and filled with the
                    // palette's background on a rectangle shape. It is given no content.
                    BoxKt.Box(androidx.compose.foundation.a_2.b(BoxScopeInstance.INSTANCE.align(sized, center),
                            ((Palette) viewModel.consume(ThemeLocals.PALETTE)).background, RectangleShapeKt.getRectangleShape()), viewModel, 0);
                    InstanceRepository instances = k.instances;
                    api.instance.InstanceInfo current = (instances == null ? null : instances).current();
                    InstanceRepository instances2 = k.instances;
                    // Instance updates are collected with the repository's current instance as the
                    // initial value, and playback state is collected with none. Both come back as
                    // State objects that recomposition follows.
                    State thinSquare = SnapshotStateKt.collectAsState((instances2 == null ? null : instances2).updates, current, null, viewModel, 0, 2);
                    PlaybackSource playback = k.playback;
                    State constPlayhead = SnapshotStateKt.collectAsState((playback != null ? playback : null).state, null, viewModel, 0, 1);
                    // rememberedValue returns slots in call order, so these three remember blocks
                    // and the page loader below must keep their order. Each value is created only
                    // on the first composition, when its slot holds the Empty marker.
                    Object selectionStartPage = viewModel.rememberedValue();
                    Object initialValue = Composer.Companion.getEmpty();
                    if (selectionStartPage == initialValue) {
                        int totalSpans = spanPosition.getItemCount();
                        // The int state starts at the item count when first remembered. Later
                        // compositions keep its value even if the count changes.
                        MutableIntState selectionEnd = SnapshotIntStateKt.mutableIntStateOf(totalSpans);
                        viewModel.updateRememberedValue(selectionEnd);
                        selectionStartPage = selectionEnd;
                    }
                    MutableIntState selectionStart = (MutableIntState) selectionStartPage;
                    Object pages = viewModel.rememberedValue();
                    if (pages == initialValue) {
                        // The initial page states hold the item id at index 0 and at the last
                        // index, count minus one. Like the int state, they are not refreshed on
                        // later compositions.
                        pages = SnapshotStateKt.mutableStateOf(TimelineView.itemIdAt(spanPosition, 0), SnapshotStateKt.structuralEqualityPolicy());
                        viewModel.updateRememberedValue(pages);
                    }
                    MutableState selectionStartPageState = (MutableState) pages;
                    Object playhead = viewModel.rememberedValue();
                    if (playhead == initialValue) {
                        playhead = SnapshotStateKt.mutableStateOf(TimelineView.itemIdAt(spanPosition, spanPosition.getItemCount() - 1), SnapshotStateKt.structuralEqualityPolicy());
                        viewModel.updateRememberedValue(playhead);
                    }
                    MutableState selectionEndPageState = (MutableState) playhead;
                    Modifier container = NestedScrollModifierKt.nestedScroll(
                            androidx.compose.foundation.layout.d_2.b(m, 1.0F),
                            NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, viewModel, 0, 1), null);
                    Alignment.Horizontal o1 = Alignment.Companion.getCenterHorizontally();
                    // The non-short-circuit | makes every changed call run on each composition,
                    // which keeps the composer's comparison slots aligned. The loader is rebuilt
                    // when any of these inputs or isPlaceholder changed.
                    boolean state = viewModel.changedInstance(spanPosition) |
                            viewModel.changedInstance(k) |
                            viewModel.changed(thinSquare) |
                            viewModel.changed(constPlayhead) |
                            viewModel.changed(dimensions);
                    boolean changed = state | viewModel.changed(isPlaceholder);
                    Object pageLoader = viewModel.rememberedValue();
                    if (changed || pageLoader == initialValue) {
                        PageLoader pageLoader_ = new PageLoader(spanPosition, isPlaceholder, k,
                                dimensions, thinSquare, constPlayhead, selectionRange, selectionStart, selectionStartPageState,
                                selectionEndPageState);
                        viewModel.updateRememberedValue(pageLoader_);
                        pageLoader = pageLoader_;
                    }
                    // The remembered PageLoader is passed as LazyColumn's content function,
                    // together with the lazy list state, the nested-scroll container and center
                    // horizontal alignment.
                    LazyDslKt.LazyColumn(container, dimensions, null, false, null, o1, null, false, null, (kotlin.jvm.functions.Function1)
                            pageLoader, viewModel, 196608, 476);
                } else
                    viewModel.skipToGroupEnd();
                return result;
            }
        }
    }
}
