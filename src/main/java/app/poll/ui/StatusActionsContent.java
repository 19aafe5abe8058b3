/*
 * Shares one two-argument composable lambda among five behaviours chosen by variant, using three
 * untyped fields whose types depend on it. Variant 0 composes reply, repeat, star, bookmark and
 * more icons, each bound to a reference from the scope in second with a remembered
 * ConstraintLambda or PollLayoutFunction block, and runs third as a side effect when scope.b
 * differs after the body. Variant 1 forwards to MultiMeasureLayout, variant 2 to Dialog, and every
 * other variant to ProvideCommonCompositionLocals, variant 3 with a skip check and the rest
 * without. The first constructor always yields variant 2, while the other two take the variant as
 * an argument.
 */
package app.poll.ui;

import com.fenbevex.calreno.R;

import app.compose2.t2_2;
import gj.Function0;
import kotlin.jvm.functions.Function1;
import gj.Function2;
import hj.Lambda;
import mg.AppTheme;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.node.Owner;

public final class StatusActionsContent extends Lambda implements Function2 {
    public final int variant;
    /**
     * Variant 0: a Function0 run as a side effect; 1: the MeasurePolicy; 2: the Dialog's dismiss
     * request; 3 and above: the content lambda.
     */
    public final Object third;
    /**
     * Variant 0: a MutableState set to Unit on each executed pass; 1: the Modifier; 2: the
     * DialogProperties; 3 and above: the Owner.
     */
    public final Object first;
    /**
     * Variant 0: the x3.j_2 scope; 1: the content lambda; 2: the dialog content; 3 and above: the
     * UriHandler.
     */
    public final Object second;

    /**
     * Builds variant 2 for a Dialog; flags is not stored.
     */
    public StatusActionsContent(Function0 callback, DialogProperties value, ComposableLambda content, int flags) {
        super(2);
        variant = 2;
        third = callback;
        first = value;
        second = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    x3.j_2 scope = (x3.j_2) second;
                    // Skips only when the low two bits of changed are 2 and the composer allows
                    // skipping; changed 2 on a skipping composer keeps the previous icons, and any
                    // other mask runs the body.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Lays out the reply, repeat, star, bookmark and more icons as chained references.
                        ((MutableState) first).setValue(unit);
                        // scope.b is captured before the body so the check at the end can tell
                        // whether it changed while the icons were composed.
                        int helpersHash = scope.b;
                        scope.e();
                        composer.startReplaceGroup(-87601811);
                        x3.b_2 refs = scope.e;
                        // refs is built once per scope and cached in scope.e; later passes reuse
                        // it instead of creating a new one.
                        if (refs == null) {
                            refs = new x3.b_2(scope);
                            scope.e = refs;
                        }
                        x3.j_2 refsScope = (x3.j_2) refs.a;
                        // Each icon is bound to one of these five references, and its constraint
                        // block names its neighbours: reply uses repeat, repeat uses reply and
                        // star, star uses repeat and bookmark, bookmark uses star and more, and
                        // more uses bookmark.
                        x3.d_2 replyRef = refsScope.d();
                        x3.d_2 repeatRef = refsScope.d();
                        x3.d_2 starRef = refsScope.d();
                        x3.d_2 bookmarkRef = refsScope.d();
                        x3.d_2 moreRef = refsScope.d();
                        scope.c(new x3.o_2[]{replyRef, repeatRef, starRef, bookmarkRef, moreRef});
                        Painter replyIcon = PainterResources_androidKt.painterResource(R.drawable.ic_reply_24dp, composer, 0);
                        long replyTint = AppTheme.colors(composer).iconTint;
                        // The block is rebuilt when the reference it depends on changed or when
                        // nothing has been remembered yet; otherwise the stored block is reused,
                        // so the layout is not handed a new lambda on every pass.
                        boolean repeatChanged = composer.changed(repeatRef);
                        Object replyConstraints = composer.rememberedValue();
                        // Composer.Companion.getEmpty() is the sentinel that rememberedValue
                        // returns when nothing was stored in this slot.
                        Object empty = Composer.Companion.getEmpty();
                        if (repeatChanged || replyConstraints == empty) {
                            replyConstraints = new ConstraintLambda(repeatRef, 7);
                            composer.updateRememberedValue(replyConstraints);
                        }
                        Function1 replyBlock = (Function1) replyConstraints;
                        Modifier.Companion modifier = Modifier.Companion;
                        t2_2.a(replyIcon, null, x3.j_2.b(modifier, replyRef, replyBlock), replyTint, composer, 48, 0);
                        Painter repeatIcon = PainterResources_androidKt.painterResource(R.drawable.ic_repeat_24dp, composer, 0);
                        long repeatTint = AppTheme.colors(composer).iconTint;
                        // iconSize goes through d_2.g for repeat, star and bookmark; reply and
                        // more are given the plain Modifier.
                        float iconSize = 24;
                        Modifier repeatModifier = androidx.compose.foundation.layout.d_2.g(modifier, iconSize);
                        // The non-short-circuit | makes both changed calls run on every pass; each
                        // reads and updates its own slot, so with || the second would be skipped
                        // whenever the first is true and later slots would shift.
                        boolean repeatNeighboursChanged = composer.changed(replyRef) | composer.changed(starRef);
                        // The rememberedValue calls happen in the same order on every pass, one
                        // per icon, so each icon reads back its own block.
                        Object repeatConstraints = composer.rememberedValue();
                        if (repeatNeighboursChanged || repeatConstraints == empty) {
                            repeatConstraints = new PollLayoutFunction(replyRef, starRef, 7);
                            composer.updateRememberedValue(repeatConstraints);
                        }
                        t2_2.a(repeatIcon, null, x3.j_2.b(repeatModifier, repeatRef, (Function1) repeatConstraints), repeatTint, composer, 48, 0);
                        Painter starIcon = PainterResources_androidKt.painterResource(R.drawable.ic_star_24dp, composer, 0);
                        long starTint = AppTheme.colors(composer).iconTint;
                        Modifier starModifier = androidx.compose.foundation.layout.d_2.g(modifier, iconSize);
                        boolean starNeighboursChanged = composer.changed(repeatRef) | composer.changed(bookmarkRef);
                        Object starConstraints = composer.rememberedValue();
                        if (starNeighboursChanged || starConstraints == empty) {
                            starConstraints = new PollLayoutFunction(repeatRef, bookmarkRef, 8);
                            composer.updateRememberedValue(starConstraints);
                        }
                        t2_2.a(starIcon, null, x3.j_2.b(starModifier, starRef, (Function1) starConstraints), starTint, composer, 48, 0);
                        Painter bookmarkIcon = PainterResources_androidKt.painterResource(R.drawable.ic_bookmark_24dp, composer, 0);
                        long bookmarkTint = AppTheme.colors(composer).iconTint;
                        Modifier bookmarkModifier = androidx.compose.foundation.layout.d_2.g(modifier, iconSize);
                        boolean bookmarkNeighboursChanged = composer.changed(starRef) | composer.changed(moreRef);
                        Object bookmarkConstraints = composer.rememberedValue();
                        if (bookmarkNeighboursChanged || bookmarkConstraints == empty) {
                            bookmarkConstraints = new PollLayoutFunction(starRef, moreRef, 9);
                            composer.updateRememberedValue(bookmarkConstraints);
                        }
                        t2_2.a(bookmarkIcon, null, x3.j_2.b(bookmarkModifier, bookmarkRef, (Function1) bookmarkConstraints), bookmarkTint, composer, 48, 0);
                        Painter moreIcon = PainterResources_androidKt.painterResource(R.drawable.ic_more_horiz_24dp, composer, 0);
                        long moreTint = AppTheme.colors(composer).iconTint;
                        boolean bookmarkChanged = composer.changed(bookmarkRef);
                        Object moreConstraints = composer.rememberedValue();
                        if (bookmarkChanged || moreConstraints == empty) {
                            moreConstraints = new ConstraintLambda(bookmarkRef, 8);
                            composer.updateRememberedValue(moreConstraints);
                        }
                        // The more icon, like the reply icon, takes the plain Modifier and a block
                        // that depends on a single neighbour.
                        t2_2.a(moreIcon, null, x3.j_2.b(modifier, moreRef, (Function1) moreConstraints), moreTint, composer, 48, 0);
                        composer.endReplaceGroup();
                        // third runs only when scope.b changed during this body; SideEffect
                        // schedules it to run after the composition is applied.
                        if (scope.b != helpersHash) {
                            EffectsKt.SideEffect((Function0) third, composer, 0);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Forwards to MultiMeasureLayout with first as the modifier, second as the
                    // content and third as the measure policy, using a fixed mask.
                    LayoutKt.MultiMeasureLayout((Modifier) first, (Function2) second, (MeasurePolicy) third, composer, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Opens a Dialog with third as the dismiss request, first as its properties
                    // and second as its content.
                    AndroidDialog_androidKt.Dialog((Function0) third, (DialogProperties) first, (Function2) second, composer, RecomposeScopeImplKt.updateChangedFlags(385), 0);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    // Variant 3 honours skipping like the other composable branches; the default
                    // branch below always calls through.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) first, (UriHandler) second, (Function2) third, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Used for any variant outside 0 to 3, passing a fixed mask built from 1.
                    CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) first, (UriHandler) second, (Function2) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Stores first, second and third as given; flags is not stored.
     */
    public StatusActionsContent(Object first, Object second, Object third, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the constructor above without flags; third must be a Kotlin Function.
     */
    public StatusActionsContent(Object first, Object second, Function third, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
