/*
 * Packs three one-argument callbacks into one Function1, and the constructor overload that is
 * called fixes the kind. Kind 0 ends a cursor drag: it snaps the cursor to a value fetched from
 * the view model and resets the drag state in its holders. Kind 1 sets a graphics layer's scale,
 * alpha and transform origin, either from visibility or from animated states. Kind 2 launches a
 * date-refresh coroutine and returns a binding that pairs the effect scope with the job.
 */
package app.flow;

import android.content.Context;

import animation.VisibilityScope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.Job;

import functions.Function1;

import geometry.Offset;

import graphics.LayerScope;
import graphics.TransformOrigin;

import androidx.compose.runtime.DisposableEffectScope;

import java.util.Date;

import offsets.OffsetUtils;

import poll.JobBinding;

import refs.OffsetHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import selection.Handle;

import tasks.DateRefreshTask;

/**
 * Several one-argument lambda bodies share this class; {@code kind} selects the body that runs.
 */
public final class ViewStateLambda implements Function1 {
    /**
     * Set only by the overloads: the view-model one sets 0, the visibility one sets 1, and the
     * coroutine one sets 2.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object second;

    public ViewStateLambda(AccountViewModel third, OffsetHolder first, OffsetHolder second, Handle fourth, boolean flag) {
        kind = 0;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    OffsetHolder offsetHolder = (OffsetHolder) this.first;
                    AccountViewModel accountViewModel = (AccountViewModel) this.third;
                    Handle handle = (Handle) this.fourth;
                    OffsetHolder offsetHolder2 = (OffsetHolder) this.second;
                    Offset offset = (Offset) arg;
                    // The fetched value is stored in first and also passed as the cursor position.
                    // second is cleared and previousDragOffset set to -1, so the next drag starts
                    // with no leftover offset.
                    accountViewModel.updateCursor(handle, offsetHolder.value = OffsetUtils.toValue(accountViewModel.fetchValue(this.flag)));
                    offsetHolder2.value = 0L;
                    accountViewModel.previousDragOffset = -1;
                    break;
                }
            case 1:
                {
                    State visible = ((VisibilityScope) this.first).visible;
                    MutableState transformOrigin = (MutableState) this.second;
                    State animatedScale = (State) this.third;
                    State animatedAlpha = (State) this.fourth;
                    LayerScope layer = (LayerScope) arg;
                    boolean animate = this.flag;
                    float scale = 0.8F;
                    float alpha = 1.0F;
                    // When animate is true, visibility alone picks the values: visible gives scale
                    // 1.0 and alpha 1.0, hidden gives 0.8 and 0.0. When it is false, the animated
                    // states supply both scale and alpha.
                    layer.setScaleX(!animate ? ((Number) animatedScale.getValue()).floatValue()
                            : ((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!animate) {
                        scale = ((Number) animatedScale.getValue()).floatValue();
                    } else if ((Boolean) visible.getValue()) {
                        scale = 1.0F;
                    }
                    layer.setScaleY(scale);
                    if (!animate) {
                        alpha = ((Number) animatedAlpha.getValue()).floatValue();
                    } else if (!(Boolean) visible.getValue()) {
                        alpha = 0.0F;
                    }
                    layer.setAlpha(alpha);
                    layer.setTransformOrigin(((TransformOrigin) transformOrigin.getValue()).packedValue);
                    break;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Date date = (Date) this.second;
                    Context context = (Context) this.third;
                    MutableState state = (MutableState) this.fourth;
                    DisposableEffectScope hostScope = (DisposableEffectScope) arg;
                    // Returns the binding in place of Unit, so the disposable-effect caller gets
                    // the scope together with the launched job.
                    Job job = CoroutineUtils.launch(scope, null, 0, new DateRefreshTask(date, context, this.flag, state, null, 4), 3);
                    return new JobBinding(hostScope, job);
                }
        }
        // Kinds 0 and 1 reach this point and return Unit; only kind 2 returns something else.
        return Unit.INSTANCE;
    }

    public ViewStateLambda(CoroutineScope first, Date second, Context third, boolean flag, MutableState fourth) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    public ViewStateLambda(boolean flag, VisibilityScope first, MutableState second, State third, State fourth) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
