/*
 * Wraps up to three captured objects, a boolean and a kind code into a one-argument callback whose
 * b method switches on kind to choose one of five behaviours. Kind 0 draws a captured bitmap with
 * a color filter, only while a captured condition returns true, and mirrors it when flag is set.
 * Kind 1 and every kind not handled by the numbered cases pass a chosen visibility to a fragment's
 * view model or entry actions, then notify an optional button. Kind 2 records a failure reason and
 * ends an async trace section, and kind 3 runs two lists of measurers against one result. Each
 * branch casts first, second and third to its own types, so the constructor a caller uses must
 * match the kind, or b fails with ClassCastException.
 */
package app.gesture;

import android.os.Build;
import android.os.Trace;

import com.fenbevex.calreno.components.notifications.requests.details.NotificationRequestDetailsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ActionCallback implements gj.c_2 {
    /**
     * Selects the branch of b. Values 0 to 3 have their own cases, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Its meaning depends on kind: it mirrors the drawing for 0, is passed to changeVisibility for
     * 1, gates tracing for 2, is passed to each measurer for 3, and is passed to setVisibility in
     * the default branch.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    public ActionCallback(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0:
                {
                    gj.a_2 condition = (gj.a_2) this.first;
                    final ImageBitmap bitmap = (ImageBitmap) this.second;
                    final BlendModeColorFilter descriptor = (BlendModeColorFilter) this.third;
                    final v2.f0_2 action = (v2.f0_2) value;
                    action.b();
                    final f2.b_2 context = action.i;
                    // When the condition returns false nothing is drawn, but the callback still
                    // returns qi.m.a.
                    if ((Boolean) condition.a()) {
                        if (this.flag) {
                            // draw horizontally mirrored around the center
                            long center = context.y0();
                            final a1.a_2 taggedHolder = context.j;
                            // The holder's current value is saved so that the finally block can
                            // hand it back to a1.o1_2.l after the mirrored draw, even if drawing
                            // throws.
                            long previousSize = taggedHolder.u();
                            taggedHolder.m().e();
                            try {
                                ((a2.h) taggedHolder.j).A(-1.0F, 1.0F, center);
                                context.d(bitmap, descriptor);
                            } finally {
                                a1.o1_2.l(taggedHolder, previousSize);
                            }
                        } else {
                            context.d(bitmap, descriptor);
                        }
                    }
                    return qi.m.a;
                }
            case 1:
                {
                    NotificationRequestDetailsFragment notificationRequestDetailsFragment = (NotificationRequestDetailsFragment) this.first;
                    final app.viewdata.StatusItem statusViewData = (app.viewdata.StatusItem) this.second;
                    final u9.g_2 sparkButton = (u9.g_2) this.third;
                    model.Visibility visibility = (model.Visibility) value;
                    // Sends the status id of the row, the flag and the visibility picked by the
                    // caller to the view model in one call.
                    notificationRequestDetailsFragment.getViewModel().changeVisibility(statusViewData.status.id, this.flag, visibility);
                    // third may be null, and only a non-null button is notified.
                    if (sparkButton != null) {
                        sparkButton.a();
                    }
                    return qi.m.a;
                }
            case 2:
                {
                    h9.s_2 worker = (h9.s_2) this.first;
                    String traceName = (String) this.second;
                    i9.g0_2 request = (i9.g0_2) this.third;
                    Throwable error = (Throwable) value;
                    // Only an i9.x_2 carries a reason. compareAndSet stores it only while worker.c
                    // still equals -256, so the first reported reason is kept and later ones are
                    // dropped.
                    if (error instanceof i9.x_2) {
                        int reason = ((i9.x_2) error).i;
                        worker.c.compareAndSet(-256, reason);
                    }
                    // Tracing is skipped when flag is false or no trace name was given. Any reason
                    // is still recorded above.
                    if (this.flag && traceName != null) {
                        h9.u_2 tracer = request.e.m;
                        // The request's hash code is the cookie that pairs this async trace end
                        // with its matching begin.
                        int hashCode = request.a.hashCode();
                        tracer.getClass();
                        // From API level 29 the helper z8.a_2.b ends the section. Below that,
                        // Trace.asyncTraceEnd is looked up reflectively.
                        if (Build.VERSION.SDK_INT >= 29) {
                            z8.a_2.b(com.bumptech.glide.c_2.M0(traceName), hashCode);
                        } else {
                            String sectionName = com.bumptech.glide.c_2.M0(traceName);
                            try {
                                // older platforms only expose asyncTraceEnd through reflection
                                if (com.bumptech.glide.c_2.n == null) {
                                    Class[] parameterTypes = {long.class, String.class, int.class};
                                    com.bumptech.glide.c_2.n = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                                }
                                com.bumptech.glide.c_2.n.invoke(null, com.bumptech.glide.c_2.k, sectionName, hashCode);
                            } catch (Exception exception) {
                                com.bumptech.glide.c_2.Q(exception);
                            }
                        }
                    }
                    return qi.m.a;
                }
            case 3:
                {
                    State state = (MutableState) this.first;
                    ArrayList measurers = (ArrayList) this.second;
                    final t2.m0_2 updateManagerResult = (t2.m0_2) value;
                    // The marker on the result stays raised while both loops run and is lowered
                    // afterwards. No finally block resets it, so it stays raised if a measurer
                    // throws.
                    updateManagerResult.i = true;
                    // Measurers run in list order, second's list before third's, each with the
                    // same result and flag. For example, two entries in second and one in third
                    // give three calls to a.
                    int size = measurers.size();
                    for (int index = 0; index < size; index++) {
                        ((k0.n_2) measurers.get(index)).a(updateManagerResult, this.flag);
                    }
                    Object otherMeasurers = this.third;
                    int otherSize = ((Collection) otherMeasurers).size();
                    for (int index = 0; index < otherSize; index++) {
                        ((k0.n_2) ((List) otherMeasurers).get(index)).a(updateManagerResult, this.flag);
                    }
                    updateManagerResult.i = false;
                    state.getValue();
                    return qi.m.a;
                }
            default:
                {
                    app.jobs.TimelineView fragment = (app.jobs.TimelineView) this.first;
                    app.viewdata.StatusItem statusViewData2 = (app.viewdata.StatusItem) this.second;
                    u9.g_2 sparkButtonState = (u9.g_2) this.third;
                    model.Visibility visibility2 = (model.Visibility) value;
                    // The same flow as kind 1, through the timeline fragment's EntryActions for the row
                    // in second.
                    fragment.entryActions.setVisibility(statusViewData2, this.flag, visibility2, null);
                    if (sparkButtonState != null) {
                        sparkButtonState.a();
                    }
                    return qi.m.a;
                }
        }
    }

    /**
     * This is the kind 3 constructor. Note the parameter order: the second measurer list comes
     * third and flag comes last.
     */
    public ActionCallback(MutableState first, ArrayList second, List third, boolean flag) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * The caller picks the kind: 1 expects a NotificationRequestDetailsFragment in first, and any
     * kind from 4 up expects the timeline fragment (rf.k_2, here app.jobs.TimelineView).
     */
    public ActionCallback(androidx.fragment.app.Fragment first, app.viewdata.StatusItem second, boolean flag, u9.g_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }
}
