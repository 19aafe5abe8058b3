/*
 * Runs one of five unrelated actions, chosen by kind, using the target and payload captured at
 * construction and the three arguments supplied to invoke. Kind 0 handles pointer drag events: it
 * feeds a velocity tracker and offers distances to a shared flow. Kind 1 lays out a grid sized
 * from box constraints. Kind 2 draws the detail rows of a scheduled status. Kind 3 draws clickable
 * reblog, quote and favourite counts. Any other kind applies a typeface span to a Spannable. The
 * composable branches check the change flags and then either run their body or call
 * skipToGroupEnd, and every branch returns Unit.
 */
package app.compose;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Status;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import grid.GridItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import model.Visibility;
import scheduled.MediaPresenter;
import scheduled.WhenMappings;
import status.ComposeStringEvaluator;
import status.CountClickAction;
import mg.AppColors;
import typography.AppTypography;
import typography.TypographyLocals;
import app.viewdata.StatusItem;

import java.util.Date;
import java.util.Locale;

public final class ComposeContentBlock implements Function3 {

    /**
     * Selects which branch of invoke runs: 0, 1, 2 and 3 each have their own case, and every other
     * value falls to the span branch, so a new kind must not reuse a value the default relies on.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The first object argument is stored in target and the second in payload, the reverse of the
     * field declaration order, so callers must pass them in that order.
     */
    public ComposeContentBlock(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier.Companion cropShape = Modifier.Companion;
        // The empty sentinel tells a fresh slot apart from a remembered value; each remembered
        // block below rebuilds its object when the slot still holds this sentinel.
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target1 = this.target;
        int i2 = 0;
        switch (i) {
            case 0:
                {
                    ActionsRecomposeLambda actionsWatch2 = (ActionsRecomposeLambda) target1;
                    VelocityTracker effect = (VelocityTracker) payload;
                    PointerInputChange pointer = (PointerInputChange) obj;
                    PointerInputChange previous = (PointerInputChange) obj2;
                    Offset offset2 = (Offset) obj3;
                    // The timestamp is cleared on every event, whether or not the predicate
                    // accepts the pointer.
                    actionsWatch2.timestamp = 0L;
                    if ((Boolean) actionsWatch2.predicate.invoke(pointer)) {
                        // Setup happens once: the started flag stops later events from starting
                        // another StatusWatcher, and the flow is only built if none exists yet.
                        if (!actionsWatch2.started) {
                            if (actionsWatch2.flow == null) {
                                actionsWatch2.flow = n2.c_2.a(Integer.MAX_VALUE, 0, 6);
                            }
                            actionsWatch2.started = true;
                            rj.v_2.w(actionsWatch2.getScope(), null, 0, new StatusWatcher(actionsWatch2, null), 3);
                        }
                        // Only accepted pointers feed the velocity tracker, so the tracked
                        // velocity covers the same events that are offered downstream.
                        VelocityTrackerKt.addPointerInputChange(effect, pointer);
                        // The distance combines the previous pointer's value from p2.r_2.c with
                        // the supplied offset through c2.b_2.e, and is wrapped in a
                        // CropCornerShape before it is offered.
                        long distance = c2.b_2.e(p2.r_2.c(previous), c2.b_2.a(offset2));
                        kotlinx.coroutines.channels.SendChannel channel = actionsWatch2.flow;
                        // If flow is null at this point the event is not sent anywhere.
                        if (channel != null) {
                            channel.offer(new CropCornerShape(distance));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    PaddingValues v0 = (PaddingValues) target1;
                    String str5 = (String) payload;
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    // When bits 1 and 2 are both clear, the caller did not say whether boxScope
                    // changed, so the composer is asked: 4 marks it as changed and 2 as unchanged.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // The composer may skip the body only when the masked flags equal exactly 18;
                    // any other combination runs it, and the low bit is passed on to
                    // shouldExecute.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        Density density = androidx.compose.foundation.layout.c_2.a(boxScope);
                        // The width test below uses the value from s3.c_2.P when s3.a_2.d accepts
                        // the constraints, and positive infinity otherwise; for example, 400 is
                        // below 480 and gives GridCells.Fixed(1), while 600 or infinity gives
                        // m0.v_2(320).
                        long constraints = androidx.compose.foundation.layout.c_2.b(boxScope);
                        // narrow layouts get a fixed grid, wider ones an adaptive grid
                        GridCells w_22 = Float.compare(s3.a_2.d(constraints) ? s3.c_2.P(density, s3.a_2.h(constraints)) : Float.POSITIVE_INFINITY, 480) < 0
                                ? new GridCells.Fixed(1) : new m0.v_2(320);
                        i0.e_2 e_23 = new i0.e_2(8f, false, new g3.a0_2(6));
                        i0.w0_2 w0_22 = new i0.w0_2(12f, 8f, 12f, 8f);
                        Modifier r_22 = PaddingKt.padding(cropShape, v0);
                        // The item block is remembered per str5. It is rebuilt only when str5
                        // changes or the slot is still empty, so the grid receives the same
                        // GridItems instance across recompositions with the same text.
                        boolean textChanged = composer.changed(str5);
                        Object rememberedValue = composer.rememberedValue();
                        if (textChanged || rememberedValue == emptyKey) {
                            rememberedValue = new GridItems(str5, 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        o4.e_2.a(w_22, r_22, null, w0_22, 8f, e_23, null, false, null, (Function1) rememberedValue, composer, 1772544);
                    } else {
                        // Skipping leaves the previous output of this group in place without
                        // re-running the grid.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ScheduledStatusActivity scheduledStatusActivity = (ScheduledStatusActivity) target1;
                    MediaPresenter mediaPresenter = (MediaPresenter) payload;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    // This branch masks bits 0x11, and a result of 16 lets the body be skipped;
                    // obj is not read here.
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        Date scheduledAt = mediaPresenter.scheduledAt;
                        Visibility visibility2 = mediaPresenter.visibility;
                        // Three rows are emitted in order: the scheduled date formatted by the
                        // activity's dateFormat, the visibility label with its icon, and the
                        // language code.
                        scheduledStatusActivity.DetailRow(scheduledStatusActivity.dateFormat.format(scheduledAt), R.drawable.ic_schedule_24dp, composer, 0, 0);
                        int[] switchMap = WhenMappings.$SwitchMap$model$Visibility;
                        int label;
                        // Both switches read the same WhenMappings table, so label and icon stay
                        // paired: mapping 1 is public, 2 is followers only, 3 is direct, and any
                        // other mapping value uses the unlisted label and the open-lock icon.
                        switch (switchMap[visibility2.ordinal()]) {
                            case 1:
                                label = R.string.post_privacy_public;
                                break;
                            case 2:
                                label = R.string.post_privacy_followers_only;
                                break;
                            case 3:
                                label = R.string.post_privacy_direct;
                                break;
                            default:
                                label = R.string.post_privacy_unlisted;
                                break;
                        }
                        String str = StringResources_androidKt.stringResource(label, composer, 0);
                        int icon;
                        switch (switchMap[visibility2.ordinal()]) {
                            case 1:
                                icon = R.drawable.ic_public_24dp;
                                break;
                            case 2:
                                icon = R.drawable.ic_lock_24dp;
                                break;
                            case 3:
                                icon = R.drawable.ic_mail_24dp;
                                break;
                            default:
                                icon = R.drawable.ic_lock_open_24dp;
                                break;
                        }
                        scheduledStatusActivity.DetailRow(str, icon, composer, 0, 0);
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // "en" becomes "EN" everywhere. This row passes a null icon.
                        String upperCase = mediaPresenter.language.toUpperCase(Locale.ROOT);
                        scheduledStatusActivity.DetailRow(upperCase, null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    StatusItem entry = (StatusItem) target1;
                    Context context = (Context) payload;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        Status status = entry.status;
                        // Each of the three counts follows the same steps: a plural text for the
                        // count, the body style from the local typography, the current text color
                        // and a remembered click action.
                        AnnotatedString reblogsText = ComposeStringEvaluator.pluralText(R.plurals.reblogs, status.reblogsCount, composer);
                        CompositionLocal localTypography = TypographyLocals.localTypography;
                        TextStyle reblogsStyle = ((AppTypography) composer.consume(localTypography)).body.style;
                        long reblogsColor = AppColors.current(composer).textColor;
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer records context and entry even when the first call already
                        // reports a change.
                        boolean reblogsChanged = composer.changedInstance(context) | composer.changed(entry);
                        Object rememberedValue = composer.rememberedValue();
                        if (reblogsChanged || rememberedValue == emptyKey) {
                            // The last CountClickAction argument is 0 here, 1 for the quotes text
                            // and 2 for the favourites text, which is the only thing that differs
                            // between the three actions.
                            rememberedValue = new CountClickAction(context, entry, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered action goes to androidx.compose.foundation.a_2.d together
                        // with the shared Modifier.Companion to build this text's modifier.
                        g1.v5_2.c(reblogsText, androidx.compose.foundation.a_2.d(15, (Function0) rememberedValue, null, cropShape), reblogsColor, 0L, null, 0L, 0L,
                                0, false, 0, 0, null, null, reblogsStyle, composer, 0, 0, 262136);
                        AnnotatedString quotesText = ComposeStringEvaluator.pluralText(R.plurals.quotes, status.quotesCount, composer);
                        TextStyle quotesStyle = ((AppTypography) composer.consume(localTypography)).body.style;
                        long quotesColor = AppColors.current(composer).textColor;
                        boolean quotesChanged = composer.changedInstance(context) | composer.changed(entry);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (quotesChanged || rememberedValue2 == emptyKey) {
                            rememberedValue2 = new CountClickAction(context, entry, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        g1.v5_2.c(quotesText, androidx.compose.foundation.a_2.d(15, (Function0) rememberedValue2, null, cropShape), quotesColor, 0L, null, 0L, 0L,
                                0, false, 0, 0, null, null, quotesStyle, composer, 0, 0, 262136);
                        AnnotatedString favsText = ComposeStringEvaluator.pluralText(R.plurals.favs, status.favouritesCount, composer);
                        TextStyle favsStyle = ((AppTypography) composer.consume(localTypography)).body.style;
                        long favsColor = AppColors.current(composer).textColor;
                        boolean favsChanged = composer.changedInstance(context) | composer.changed(entry);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (favsChanged || rememberedValue3 == emptyKey) {
                            rememberedValue3 = new CountClickAction(context, entry, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        g1.v5_2.c(favsText, androidx.compose.foundation.a_2.d(15, (Function0) rememberedValue3, null, cropShape), favsColor, 0L, null, 0L, 0L,
                                0, false, 0, 0, null, null, favsStyle, composer, 0, 0, 262136);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Spannable spannable = (Spannable) target1;
                    e1.d1_2 holder = (e1.d1_2) payload;
                    g3.g0_2 spanStyle = (g3.g0_2) obj;
                    int start = (Integer) obj2;
                    int end = (Integer) obj3;
                    // Missing attributes get defaults before the lookup: a null weight becomes
                    // k3.j_2.k, a null style becomes 0 and a null synthesis becomes 65535.
                    k3.c_2 fontFamily = spanStyle.f;
                    k3.j_2 weight = spanStyle.c;
                    k3.j_2 fontWeight = weight == null ? k3.j_2.k : weight;
                    k3.h style = spanStyle.d;
                    int fontStyle = style != null ? style.a : i2;
                    k3.i_2 synthesis = spanStyle.e;
                    int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                    o3.c_2 intrinsics = (o3.c_2) holder.j;
                    // The resolved object decides where the typeface comes from. A k3.s_2 carries
                    // it directly in its i field. Anything else is pushed onto the chain at
                    // intrinsics.r, with the previous head as its link, and the typeface is read
                    // from the new node.
                    Object androidXTypeface2 = intrinsics.m_2.b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    if (!(androidXTypeface2 instanceof k3.s_2)) {
                        // keep track of results that may still change
                        a1.a_2 androidXTypefaceCacheKeyStub = intrinsics.r;
                        typeface = (Typeface) (intrinsics.r = new a1.a_2(androidXTypeface2, androidXTypefaceCacheKeyStub)).l_2;
                    } else {
                        typeface = (Typeface) ((k3.s_2) androidXTypeface2).i;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or
                    // end does not extend the span, which covers start up to but not including
                    // end.
                    spannable.setSpan(new j3.b_2(1, typeface), start, end, 33);
                    return unit;
                }
        }
    }
}
