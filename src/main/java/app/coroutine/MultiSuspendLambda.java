/*
 * Runs one of four three-argument suspend lambdas, chosen by caseIndex. Two of them map PagingData
 * through a key map and a flow mapper, one updates ComposeActivity's media and poll buttons, and
 * one picks the greater of two z7.w_2 values for a load type. f is the entry point: it builds a
 * fresh instance with the same receiver, stores the first two arguments in input1 and input2, and
 * runs s at once, so s reads inputs that f has just set.
 */
package app.coroutine;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.compose.ComposeActivity;
import com.fenbevex.calreno.entity.NewPoll;

import java.util.List;
import java.util.Map;

import androidx.paging.PagingData;

public final class MultiSuspendLambda extends xi.i_2 implements gj.f_2 {

    public final int caseIndex;
    public final Object receiver;
    /**
     * Set by f on the fresh instance right before s runs; s only reads them.
     */
    public Object input1, input2;

    public MultiSuspendLambda(int caseIndex, Object receiver, kotlin.coroutines.Continuation continuation) {
        // Arity 3 matches f, which takes two inputs plus the continuation.
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object s(Object result) {
        Object state = this.receiver;
        switch (caseIndex) {
            case 0: {
                PagingData pagingData = (PagingData) this.input1;
                Map input2Local = (Map) this.input2;
                // Every branch passes the resume value to i9.w_2.C before doing any work.
                i9.w_2.C(result);

                // Cases 0 and 2 differ only in the MapTransformLambda mode (0 or 1), the owner
                // type and the first argument of a1.t (3 or 8).
                PagingData transformed = z7.v_2.d(pagingData, new MapTransformLambda(input2Local, null, 0));
                ComposeLayoutState owner = (ComposeLayoutState) state;

                a1.t mapper = new a1.t(3, owner, null);
                uj.r_2 mappedFlow = new uj.r_2(transformed.getFlow$paging_common(), mapper, 2);

                // The new PagingData keeps the transformed instance's UI and hint receivers and
                // replaces only the flow; the last argument supplies null.
                return new PagingData(mappedFlow, transformed.getUiReceiver$paging_common(), transformed.getHintReceiver$paging_common(), () -> null);
            }
            case 1: {
                ComposeActivity activity = (ComposeActivity) state;
                List list = (List) this.input1;
                NewPoll newPoll = (NewPoll) this.input2;

                i9.w_2.C(result);

                // Add-media stays enabled only with no poll and fewer items than maxMediaCount.
                // The item ri.l.V0 picks must also be IMAGE, and an empty list skips that
                // lookup.
                boolean canAddMedia = newPoll == null && list.size() < activity.maxMediaCount
                        && (list.isEmpty() || ((com.fenbevex.calreno.components.compose.QueuedMedia) ri.l.V0(list)).type == upload.MediaType.IMAGE);

                activity.enableButton(activity.getBinding().addMediaButton, canAddMedia, canAddMedia);

                boolean empty = list.isEmpty();
                // The poll button is enabled only for an empty media list. Its text colour and
                // first relative compound drawable get the tertiary or disabled text colour to
                // match.
                activity.getBinding().pollButton.setEnabled(empty);
                int colorInt = a.a_2.z(activity.getBinding().pollButton,
                        empty ? android.R.attr.textColorTertiary : R.attr.textColorDisabled);
                activity.getBinding().pollButton.setTextColor(colorInt);
                activity.getBinding().pollButton.getCompoundDrawablesRelative()[0].setTint(colorInt);

                return qi.m.a;
            }
            case 2: {
                PagingData pagingData = (PagingData) this.input1;
                Map input2Local = (Map) this.input2;
                i9.w_2.C(result);

                PagingData transformed = z7.v_2.d(pagingData, new MapTransformLambda(input2Local, null, 1));
                tf.i_2 owner = (tf.i_2) state;

                a1.t mapper = new a1.t(8, owner, null);
                uj.r_2 mappedFlow = new uj.r_2(transformed.getFlow$paging_common(), mapper, 2);

                return new PagingData(mappedFlow, transformed.getUiReceiver$paging_common(), transformed.getHintReceiver$paging_common(), () -> null);
            }
            default: {
                i9.w_2.C(result);

                z7.w_2 a = (z7.w_2) this.input1;
                z7.w_2 b = (z7.w_2) this.input2;
                androidx.paging.LoadType c = (androidx.paging.LoadType) state;

                // b wins when its a field is larger, or on a tie when z7.v_2.e(b.b, a.b, c) is
                // true; otherwise a is kept. For example, a.a = 2 and b.a = 3 gives b, while a.a =
                // 3 and b.a = 2 gives a whatever e returns.
                boolean gt = b.a > a.a || (b.a >= a.a && z7.v_2.e(b.b, a.b, c));

                return gt ? b : a;
            }
        }
    }

    @Override
    public final Object f(Object a, Object bParam, Object cParam) {
        switch (caseIndex) {
            case 0: {
                PagingData pagingData = (PagingData) a;
                Map map = (Map) bParam;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cParam;
                // Each call gets a new instance, so f never writes input1 or input2 of this
                // object.
                MultiSuspendLambda lambda = new MultiSuspendLambda(0, (ComposeLayoutState) this.receiver, continuation);
                lambda.input1 = pagingData;
                lambda.input2 = map;
                return lambda.s(qi.m.a);
            }
            case 1: {
                List list = (List) a;
                NewPoll poll = (NewPoll) bParam;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cParam;
                MultiSuspendLambda lambda = new MultiSuspendLambda(1, (ComposeActivity) this.receiver, continuation);
                lambda.input1 = list;
                lambda.input2 = poll;
                kotlin.Unit unit = qi.m.a;
                // Case 1 ignores what s returns and always hands back unit.
                lambda.s(unit);
                return unit;
            }
            case 2: {
                PagingData pagingData = (PagingData) a;
                Map map = (Map) bParam;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cParam;
                MultiSuspendLambda lambda = new MultiSuspendLambda(2, (tf.i_2) this.receiver, continuation);
                lambda.input1 = pagingData;
                lambda.input2 = map;
                return lambda.s(qi.m.a);
            }
            default: {
                z7.w_2 first = (z7.w_2) a;
                z7.w_2 second = (z7.w_2) bParam;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cParam;
                // The default branch builds its instance with caseIndex 3, which s handles in its
                // default branch, reading this receiver as the LoadType.
                MultiSuspendLambda lambda = new MultiSuspendLambda(3, (androidx.paging.LoadType) this.receiver, continuation);
                lambda.input1 = first;
                lambda.input2 = second;
                return lambda.s(qi.m.a);
            }
        }
    }
}
