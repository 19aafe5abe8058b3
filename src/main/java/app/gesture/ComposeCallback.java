/*
 * Stores the arguments of one composable call so it can be invoked again later as a two-argument
 * function of a Composer and a changed Integer. l switches on kind, casts target, first, second
 * and content to the types that branch needs, and makes one call: a selection container, a basic
 * alert dialog, an i0 layout, a poll confirm dialog, a timeline list, a four-argument composable
 * lambda, a c6 helper, or a filter row. Each typed constructor fixes its own kind. The general
 * constructor takes the kind from the caller, who must supply matching argument types. The
 * incoming Integer is only unboxed, and every branch forwards flags built from the stored changed
 * value instead.
 */
package app.gesture;

import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.entity.Filter;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.paging.compose.LazyPagingItems;

public final class ComposeCallback implements gj.e_2 {

    public final int kind;
    public final Object first;
    public final Object target;
    public final Object second;
    public final Object content;
    /**
     * These are the changed bits captured from the original call. Most branches forward
     * updateChangedFlags(changed | 1), which sets the lowest bit before conversion.
     */
    public final int changed;

    /**
     * This constructor fixes kind 1, the BasicAlertDialog branch.
     */
    public ComposeCallback(gj.a_2 first, Modifier target, DialogProperties second, ComposableLambda content, int changed) {
        this.kind = 1;
        this.first = first;
        this.target = target;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Only this constructor can produce kind 0 or the default filter-row branch, because every
     * other constructor fixes a kind from 1 to 6.
     */
    public ComposeCallback(Object target, Object first, Object second, kotlin.Function content, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Object first = this.first;
        int changed = this.changed;
        Object second = this.second;
        // Every branch returns this same Unit value.
        final kotlin.Unit unit = qi.m.a;
        Object content = this.content;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) target;
                    Selection selection = (Selection) first;
                    gj.c_2 function1 = (gj.c_2) second;
                    ComposableLambda children = (ComposableLambda) content;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    SelectionContainerKt.SelectionContainer(modifier, selection, function1, (kotlin.jvm.functions.Function2) children, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                    return unit;
                }
            case 1:
                {
                    gj.a_2 action0 = (gj.a_2) first;
                    Modifier modifier2 = (Modifier) target;
                    DialogProperties properties = (DialogProperties) second;
                    ComposableLambda contentScope = (ComposableLambda) content;
                    Composer composer2 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    AlertDialogKt.BasicAlertDialog(action0, modifier2, properties, (kotlin.jvm.functions.Function2) contentScope, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                    return unit;
                }
            case 2:
                {
                    Modifier modifier3 = (Modifier) target;
                    i0.d_2 horizontal = (i0.d_2) first;
                    i0.f_2 vertical = (i0.f_2) second;
                    ComposableLambda children2 = (ComposableLambda) content;
                    Composer composer3 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    i0.b_2.b(modifier3, horizontal, vertical, children2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 3:
                {
                    app.poll.ui.ScopeHolder pollScope = (app.poll.ui.ScopeHolder) target;
                    String str = (String) first;
                    String str2 = (String) second;
                    kotlin.jvm.functions.Function0 action02 = (kotlin.jvm.functions.Function0) content;
                    Composer composer4 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // This branch forwards updateChangedFlags(1) alone as the flags and passes the
                    // stored changed in the final argument slot.
                    app.poll.ui.PollComposables.confirmDialog(pollScope, str, str2, action02, composer4, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                    return unit;
                }
            case 4:
                {
                    app.jobs.TimelineView fragment = (app.jobs.TimelineView) first;
                    LazyPagingItems item = (LazyPagingItems) second;
                    Modifier modifier4 = (Modifier) target;
                    ComposableLambda children3 = (ComposableLambda) content;
                    Composer composer5 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    fragment.J0(item, modifier4, children3, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 5:
                {
                    final ComposableLambda lambda = (ComposableLambda) content;
                    x0.b_2 scope = (x0.b_2) target;
                    Composer composer6 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // Here updateChangedFlags runs first and the low bit is set afterwards, the
                    // reverse of most branches. For example, changed = 6 gives
                    // updateChangedFlags(6) | 1.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    // The x0.b_2 scope goes first, followed by the stored first and second as the
                    // lambda's next two arguments.
                    lambda.invoke(scope, this.first, this.second, composer6, flags);
                    return unit;
                }
            case 6:
                {
                    Boolean bool = (Boolean) target;
                    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) content;
                    gj.c_2 function12 = (gj.c_2) second;
                    Composer composer7 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // first is passed as given, untyped, between the Boolean and the lifecycle
                    // owner.
                    c6.i_2.f(bool, this.first, owner, function12, composer7, flags2);
                    return unit;
                }
            default:
                {
                    FiltersActivity filtersActivity = (FiltersActivity) target;
                    LazyItemScope scope2 = (LazyItemScope) first;
                    Filter filter = (Filter) second;
                    gj.a_2 action03 = (gj.a_2) content;
                    Composer composer8 = (Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    filtersActivity.filterRow(scope2, filter, action03, composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }

    /**
     * This is the kind 6 constructor. content holds the lifecycle owner and second holds the
     * callback, which l passes after the owner.
     */
    public ComposeCallback(Boolean target, Object first, androidx.lifecycle.LifecycleOwner content, gj.c_2 second, int changed) {
        this.kind = 6;
        this.target = target;
        this.first = first;
        this.content = content;
        this.second = second;
        this.changed = changed;
    }

    /**
     * This is the kind 3 constructor for the poll confirm dialog.
     */
    public ComposeCallback(app.poll.ui.ScopeHolder target, String first, String second, kotlin.jvm.functions.Function0 content, int defaults, int changed) {
        this.kind = 3;
        this.target = target;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    /**
     * This is the kind 4 constructor. l hands the paging items, modifier and content to the
     * fragment's J0.
     */
    public ComposeCallback(app.jobs.TimelineView first, LazyPagingItems second, Modifier target, ComposableLambda content, int changed) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    /**
     * This is the kind 5 constructor. The lambda is stored in content and is invoked with target,
     * first and second.
     */
    public ComposeCallback(ComposableLambda content, x0.b_2 target, Object first, Object second, int changed) {
        this.kind = 5;
        this.content = content;
        this.target = target;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * This is the kind 2 constructor for the i0.b_2.b layout call.
     */
    public ComposeCallback(Modifier target, i0.d_2 first, i0.f_2 second, ComposableLambda content, int changed) {
        this.kind = 2;
        this.target = target;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }
}
