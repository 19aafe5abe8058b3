/*
 * Dispatches on id to one of six behaviors, each casting the four captured arguments and the
 * invoke argument to the types that case expects. Case 0 runs an action, may close a scope and
 * sets a selection mode. Cases 1, 2 and 5 are per-frame drag steps that stop the animation by
 * setting running to false and then calling onStop. Case 3 binds a clipboard item, case 4 renders
 * through a presenter, and the default case advances child animators from a frame time. Every case
 * except 3 returns VoidResult.INSTANCE.
 */
package app.flow;

import app.animation.ChildAnimator;
import app.animation.DragContext;
import app.animation.SwipeAnimation;
import app.animation.SwipeChild;
import app.animation.SwipeUtils;
import app.animation.ValueHolder;
import app.base.VoidResult;
import app.binding.Binding;
import app.clipboard.ClipboardHolder;
import app.clipboard.ClipboardItemRef;
import app.clipboard.ListRef;
import app.collections.ChildrenHolder;
import app.compose.FloatDecay;
import app.compose.FloatUtils;
import app.compose.PageTracker;
import app.compose.ScrollTracker;
import app.compose.StopCondition;
import app.draw.DrawContext;
import ui.scroll.ScrollFlingController;
import app.functions.Action0;
import app.functions.Callback1;
import app.gesture.ActionResult;
import api.instance.InstanceInfo;
import app.items.ItemList;
import app.layout.ScrollAwareState;
import app.presenter.DrawAlignment;
import app.presenter.Presenter;
import app.refs.BooleanBox;
import app.refs.Equality;
import app.refs.FloatBox;
import app.runtime.ContentScope;
import app.runtime.ListHolder;
import app.runtime.ObservableValue;
import app.runtime.StateHolder;
import app.scope.CloseableScope;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class CompositeLambda implements Callback1 {
    public final int id;
    /**
     * The meaning and type of each argument depend on id. Every case casts them without a check,
     * so a value of the wrong type fails with ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object arg0, arg1, arg2, arg3;

    public CompositeLambda(Object arg0, Object arg1, Object arg2, Object arg3, int id) {
        this.id = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0: {
                Action0 action = (Action0) this.arg0;
                Action0 onDispose = (Action0) this.arg1;
                AccountViewModel viewModel = (AccountViewModel) this.arg2;
                SelectionMode mode = (SelectionMode) this.arg3;
                CloseableScope scope = (CloseableScope) value;
                // The action always runs first. onDispose then decides whether the scope closes: a
                // null onDispose closes it, and otherwise it closes only when the call returns
                // true. Its result is unboxed, so it must return a Boolean. The mode is set on the
                // view model in both cases.
                action.invoke();
                if (onDispose == null ? true : (Boolean) onDispose.invoke())
                    scope.close();
                viewModel.setMode(mode);
                return VoidResult.INSTANCE;
            }
            case 1: {
                FloatBox offset = (FloatBox) this.arg0;
                FloatDecay decay = (FloatDecay) this.arg1;
                FloatBox anchor = (FloatBox) this.arg2;
                PageTracker pager = (PageTracker) this.arg3;
                DragContext ctx = (DragContext) value;
                // Delta is the move since the last frame: position 120 with offset 100 gives 20.
                // Offset is then moved to the position so the next frame measures from here.
                // Anchor keeps the velocity converted through the animation's converter.
                float delta = ((Number) ctx.position.getValue()).floatValue() - offset.value;
                float decayed = decay.apply(delta);
                offset.value = ((Number) ctx.position.getValue()).floatValue();
                anchor.value = ((Number) ctx.animation.converter.convert(ctx.velocity)).floatValue();
                // The drag stops when the decay changes the delta by more than 0.5. A delta of 20
                // decayed to 19.2 differs by 0.8 and stops; decayed to 19.8 it differs by 0.2 and
                // keeps running.
                if (Math.abs(delta - decayed) > 0.5f) {
                    ctx.running.setValue(false);
                    ctx.onStop.invoke();
                }
                pager.getClass();
                return VoidResult.INSTANCE;
            }
            case 2: {
                FloatBox offset = (FloatBox) this.arg0;
                ScrollFlingController controller = (ScrollFlingController) this.arg1;
                ScrollTracker scrollState = (ScrollTracker) this.arg2;
                StopCondition stop = (StopCondition) this.arg3;
                DragContext ctx = (DragContext) value;
                StateHolder position = ctx.position;
                Action0 onStop = ctx.onStop;
                StateHolder dragging = ctx.running;
                float delta = ((Number) position.getValue()).floatValue() - offset.value;
                // A delta that the controller does not fully consume stops the drag.
                if (!FloatUtils.isNegligible(delta)) {
                    // consume returns the part of delta the controller took, and the remainder,
                    // delta minus that part, is tested. With a remainder the frame returns early,
                    // so the offset is not advanced and the stop condition is not consulted.
                    if (!FloatUtils.isNegligible(delta - controller.consume(scrollState, delta))) {
                        dragging.setValue(false);
                        onStop.invoke();
                        return VoidResult.INSTANCE;
                    }
                    // Offset advances by the full delta only after complete consumption, so it
                    // stays equal to the last position that was fully handed on.
                    offset.value += delta;
                }
                if ((Boolean) stop.invoke(offset.value)) {
                    dragging.setValue(false);
                    onStop.invoke();
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                ClipboardItemRef item = (ClipboardItemRef) this.arg0;
                ListRef list = (ListRef) this.arg1;
                ScrollAwareState scroll = (ScrollAwareState) this.arg2;
                ClipboardHolder holder = (ClipboardHolder) this.arg3;
                ContentScope contentScope = (ContentScope) value;
                // The item receives a fresh Binding over the captured list, scroll state and
                // clipboard holder. The content scope passed in is not used, and the item is
                // returned inside an ActionResult with code 3.
                item.binding = new Binding(list, scroll, holder);
                return new ActionResult(3, item);
            }
            case 4: {
                Presenter presenter = (Presenter) this.arg0;
                ItemList itemList = (ItemList) this.arg1;
                ObservableValue info = (ObservableValue) this.arg2;
                ObservableValue instances = (ObservableValue) this.arg3;
                DrawContext drawContext = (DrawContext) value;
                // Both observables are read at draw time, so each draw uses their current values;
                // the second must hold a List. Default alignment is applied to the context only
                // after the presenter renders.
                presenter.render(drawContext, itemList, (InstanceInfo) info.getValue(), (List) instances.getValue());
                DrawContext.apply(drawContext, DrawAlignment.DEFAULT);
                return VoidResult.INSTANCE;
            }
            case 5: {
                SwipeAnimation swipe = (SwipeAnimation) this.arg0;
                ValueHolder holder = (ValueHolder) this.arg1;
                Callback1 onChange = (Callback1) this.arg2;
                BooleanBox changed = (BooleanBox) this.arg3;
                DragContext ctx = (DragContext) value;
                SwipeUtils.syncState(ctx, swipe.state);
                StateHolder position = ctx.position;
                // A clamped value unequal to the raw position means the drag passed the swipe
                // bounds. Both value states then take the clamped value, the animation is stopped,
                // and changed is set, which is only ever set true here. onChange, when not null,
                // is called with the swipe in both branches.
                Object next = SwipeAnimation.clamp(swipe, position.getValue());
                if (!Equality.equal(next, position.getValue())) {
                    swipe.state.valueState.setValue(next);
                    holder.valueState.setValue(next);
                    if (onChange != null)
                        onChange.invoke(swipe);
                    ctx.running.setValue(false);
                    ctx.onStop.invoke();
                    changed.value = true;
                } else {
                    if (onChange != null)
                        onChange.invoke(swipe);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                ListHolder listHolder = (ListHolder) this.arg0;
                SwipeChild child = (SwipeChild) this.arg1;
                FloatBox offset = (FloatBox) this.arg2;
                CoroutineScope scope = (CoroutineScope) this.arg3;
                // The argument is the frame time as a Long. An observable held by listHolder, when
                // present, replaces it for computing play time, while start times are still taken
                // from the argument.
                long longValue = (Long) value;
                ObservableValue value2 = (ObservableValue) listHolder.getValue();
                long frameTime = value2 != null ? ((Number) value2.getValue()).longValue() : longValue;
                long startTime = child.startTime;
                ChildrenHolder children = child.children;
                int index = 0;
                // A startTime of Long.MIN_VALUE marks a child that has not started. Here offset
                // caches the last scale read from the coroutine context, so a mismatch means the
                // scale changed.
                if (startTime == Long.MIN_VALUE || offset.value != SwipeUtils.scaleOf(scope.getCoroutineContext())) {
                    // First frame or a changed scale: every child restarts from this frame.
                    child.startTime = longValue;
                    Object[] items = children.items;
                    int size = children.size;
                    for (int i = 0; i < size; i++) {
                        ((ChildAnimator) items[i]).needsReset = true;
                    }
                    offset.value = SwipeUtils.scaleOf(scope.getCoroutineContext());
                }
                float speed = offset.value;
                if (speed == 0.0f) {
                    // A zero scale moves every child straight to its target.
                    Object[] items = children.items;
                    int size = children.size;
                    for (; index < size; index++) {
                        ChildAnimator animator = (ChildAnimator) items[index];
                        Object target = animator.animation.target;
                        animator.valueState.setValue(target);
                        animator.needsReset = true;
                    }
                } else {
                    // Play time is elapsed frame time divided by the scale, truncated to long. For
                    // example, 1000000 elapsed gives 500000 at scale 2.0 and 2000000 at scale 0.5.
                    long playTime = (long) ((frameTime - child.startTime) / speed);
                    Object[] items = children.items;
                    int size = children.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        ChildAnimator animator = (ChildAnimator) items[i];
                        if (!animator.finished) {
                            animator.owner.activeState.setValue(false);
                            // A reset animator anchors its start at the current play time, so its
                            // elapsed time begins at 0 on this frame.
                            if (animator.needsReset) {
                                animator.needsReset = false;
                                animator.startOffset = playTime;
                            }
                            long elapsed = playTime - animator.startOffset;
                            Object current = animator.animation.valueAt(elapsed);
                            animator.valueState.setValue(current);
                            animator.finished = animator.animation.isDone(elapsed);
                        }
                        if (!animator.finished)
                            allFinished = false;
                    }
                    // runningState is true while any animator is unfinished; with no children it
                    // becomes false.
                    child.runningState.setValue(!allFinished);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
