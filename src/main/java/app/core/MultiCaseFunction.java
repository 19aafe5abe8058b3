/*
 * Packs eleven unrelated three-argument bodies into one gj.f_2, picking the body by kind and
 * casting target to whatever that body needs. Some bodies react to input: moving a selection
 * handle, forwarding a pointer position, or handling a tap on a profile entry. Others emit Compose
 * UI into the Composer passed as o2, or act as a measure block. The rest pass a Throwable on,
 * release a zj.c_2, or call d on a zj.h. Arguments a body does not read are ignored.
 */
package app.core;

import android.content.Intent;

import com.fenbevex.calreno.MainActivity;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.login.LoginActivity;
import com.fenbevex.calreno.entity.NewPoll;
import com.fenbevex.calreno.entity.Status;

import app.compose2.t2_2;
import app.compose2.v5_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.text.Format;
import java.util.Iterator;

/**
 * kind and target must agree, because f casts target according to kind; a mismatched pair fails
 * with ClassCastException on the first call to f, not at construction.
 */
public final class MultiCaseFunction implements gj.f_2 {
    public final Object target;
    public final int kind;

    public MultiCaseFunction(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Always builds the kind 9 body, which clears zj.c_2.p for the task and then calls its
     * b(null).
     */
    public MultiCaseFunction(zj.c_2 task, zj.b_2 state) {
        this.kind = 9;
        this.target = task;
    }

    @Override
    public final Object f(Object o, Object o2, Object o3) {
        int index = kind;
        Object obj = target;
        switch (index) {
            case 0: {
                // o and o2 are the new start and end offsets, and o3 says whether the start handle
                // moved; the handle comes from state.y.a.b() for the start and from state.y.d()
                // otherwise. The result is true only when state.B is set and both offsets lie
                // within 0..length of handle.k, even if the selection ends up unchanged.
                i1_2 state = (i1_2) obj;
                int from = (Integer) o;
                int to = (Integer) o2;
                boolean isStart = (Boolean) o3;
                z0.c_2 handle = isStart ? state.y.a.b() : state.y.d();
                long currentSel = handle.l;
                boolean handled = false;

                if (state.B) {
                    int low = Math.min(from, to);
                    int high = Math.max(from, to);
                    // Offsets may arrive reversed. With a text of length 5, from 4 and to 1 give
                    // low 1 and high 4 and pass. From 2 and to 6 give high 6, are rejected, and
                    // leave handled false.
                    if (low >= 0 && high <= handle.k.length()) {
                        handled = true;
                        // Selection start is packed in the high 32 bits, end in the low 32 bits
                        if (from != (int) (currentSel >> 32) || to != (int) (currentSel & 0xffffffffL)) {
                            long newSel = TextRangeKt.TextRange(from, to);
                            // A collapsed range or a start-handle move sets None. Only an
                            // end-handle move that leaves a non-empty range sets Selection, so
                            // from 3 and to 3 give None on either handle.
                            if (isStart || from == to) {
                                state.A.v(b1.m0_2.None);
                            } else {
                                state.A.v(b1.m0_2.Selection);
                            }
                            // The packed range goes to k for the start handle and to j for the end
                            // handle. When the new offsets equal the current ones, both the write
                            // and the mode update are skipped.
                            if (isStart) {
                                state.y.k(newSel);
                            } else {
                                state.y.j(newSel);
                            }
                        }
                    }
                }
                return handled;
            }
            case 1: {
                // Only o2 is read. p2.r_2.c takes its position, c2.b_2.create wraps it, and the
                // result goes to the callback.
                gj.c_2 callback = (gj.c_2) obj;
                PointerInputChange current = (PointerInputChange) o2;
                long position = p2.r_2.c(current);
                callback.b(c2.b_2.create(position));
                return qi.m.a;
            }
            case 2: {
                // o2 is the tapped entry and o3 says whether it is the current one; every branch
                // returns FALSE.
                MainActivity activity = (MainActivity) obj;
                nh.i_2 profile = (nh.i_2) o2;
                boolean isCurrent = (Boolean) o3;
                // The current entry opens the screen built by lk.g_2.z from activeAccount's
                // accountId. activeAccount must therefore be non-null here, or this throws
                // NullPointerException.
                if (isCurrent) {
                    db.AccountEntity account = activity.activeAccount;
                    util.MessageViewUtils.startActivity(activity, lk.g_2.z(activity, account.accountId));
                } else {
                    long identifier = ((nh.b_2) profile).a_3;
                    // Identifier -13 opens LoginActivity with LOGIN_MODE 1; any other identifier
                    // goes to t0 with a null second argument.
                    if (identifier == -13L) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("LOGIN_MODE", 1);
                        util.MessageViewUtils.startActivity(activity, intent);
                    } else {
                        activity.t0(identifier, null);
                    }
                }
                return Boolean.FALSE;
            }
            case 3: {
                // Emits a top-start Box holding item.text and, when item.collapsible is true and
                // item.expanded is false, a gradient Box aligned to its bottom center.
                scheduled.MediaPresenter item = (scheduled.MediaPresenter) obj;
                Composer composer2 = (Composer) o2;
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emit the layout node, creating it when inserting
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                // The node setters run between createNode or useNode and the endNode at the end of
                // this case, in the order measure policy, locals, key hash, modifier, as in the
                // other node emissions below.
                k1.b_2.w(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer2);
                k1.b_2.w(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer2);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insert or when it differs from the remembered
                // value, so a recomposition with an unchanged hash does no write.
                if (composer2.getInserting() || !hj.k_2.a(composer2.rememberedValue(), keyHash)) {
                    re.b0_2.l(keyHash, composer2, keyHash, setKeyHash);
                }
                k1.b_2.w(ComposeUiNode.Companion.getSetModifier(), modifier, composer2);
                String message = item.text;
                boolean error = item.expanded;
                boolean loading = item.collapsible;
                long textColor = mg.AppTheme.colors(composer2).textColor;
                long fontSize = TextUnitKt.getSp(16);
                // Collapsible and not expanded gives 10 lines; any other pair gives
                // Integer.MAX_VALUE. For example, collapsible true with expanded false caps the
                // text at 10 lines and also adds the overlay below, while expanded true shows
                // every line and no overlay.
                int maxLines = loading && !error ? 10 : Integer.MAX_VALUE;
                TextStyle style = g3.o0_2.a((TextStyle) composer2.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, 0L, 0L, null, 12582911);
                float horizontalPadding = 16;
                v5_2.b(message, androidx.compose.foundation.layout.a_2.m(Modifier.Companion, horizontalPadding, 8, horizontalPadding, 0.0F, 8),
                        textColor, fontSize, null, 0L, null, 0L, 1, false, maxLines, 0, style, composer2, 24576, 384, 110568);
                if (loading && !error) {
                    // The two branches open groups with different keys and both close at the
                    // shared endReplaceGroup, so toggling the overlay replaces the group instead
                    // of reusing its slots.
                    composer2.startReplaceGroup(-2120361117);
                    Modifier fadeModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a, 80);
                    Alignment alignment = Alignment.Companion.getBottomCenter();
                    Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(fadeModifier, alignment);
                    // The two stops run from d2.r_2.f to the color that g1.s0_2.n derives from the
                    // current color scheme, and they pass through com.bumptech.glide.c_2.Y and
                    // xf.a_2.r before reaching the Box.
                    d2.r_2[] gradientColors = new d2.r_2[2];
                    long transparent = d2.r_2.f;
                    gradientColors[0] = new d2.r_2(transparent);
                    long background = g1.s0_2.n((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    gradientColors[1] = new d2.r_2(background);
                    BoxKt.Box(androidx.compose.foundation.a_2.a(alignedModifier, xf.a_2.r(com.bumptech.glide.c_2.Y(gradientColors)), null, 6),
                            composer2, 0);
                } else {
                    composer2.startReplaceGroup(-2137458020);
                }
                composer2.endReplaceGroup();
                composer2.endNode();
                return qi.m.a;
            }
            case 5: {
                // Emits a column holding a header row with the ic_insert_chart_24dp icon and the
                // bold R.string.poll title, then one preview per option, then a text that spells
                // poll.expiresIn out as days, hours, minutes and seconds.
                NewPoll poll = (NewPoll) obj;
                Composer composer3 = (Composer) o2;
                int changed = (Integer) o3;
                // The body runs unless changed & 0x11 equals 16; otherwise it skips to the group
                // end. changed 16 skips, while 0 or 17 run. Cases 4 and 7 use the same test.
                if (composer3.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 16, 8);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int columnKeyHash = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer3, paddedModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Column node
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    k1.b_2.w(setMeasurePolicy, columnPolicy, composer3);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    k1.b_2.w(setLocals, columnLocals, composer3);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !hj.k_2.a(composer3.rememberedValue(), columnKeyHash)) {
                        re.b0_2.l(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    k1.b_2.w(setModifier, columnModifier, composer3);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    float spacing = 4;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(i0.g_2.g(spacing), verticalAlignment, composer3, 54);
                    int rowKeyHash = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    // Header row
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    k1.b_2.w(setMeasurePolicy, rowPolicy, composer3);
                    k1.b_2.w(setLocals, rowLocals, composer3);
                    if (composer3.getInserting() || !hj.k_2.a(composer3.rememberedValue(), rowKeyHash)) {
                        re.b0_2.l(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                    }
                    k1.b_2.w(setModifier, rowModifier, composer3);
                    t2_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_insert_chart_24dp, composer3, 0), null, null, mg.AppTheme.colors(composer3).secondaryTextColor, composer3, 48, 4);
                    String title = a.a_2.W(R.string.poll, composer3);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    v5_2.b(title, null, mg.AppTheme.colors(composer3).secondaryTextColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262074);
                    // This endNode closes only the header row; the column stays open until the
                    // last endNode of this branch.
                    composer3.endNode();
                    i0.b_2.d(composer3, androidx.compose.foundation.layout.d_2.c(Modifier.Companion, spacing));
                    composer3.startReplaceGroup(-1803366094);
                    // Each option gets one optionPreview, and each is told whether poll.multiple
                    // is set. An empty options list emits nothing but still opens and closes this
                    // group.
                    Iterator iterator = poll.options.iterator();
                    while (iterator.hasNext()) {
                        app.poll.ui.PollOptionPreview.optionPreview((String) iterator.next(), poll.multiple, composer3, 0);
                    }
                    composer3.endReplaceGroup();
                    int duration = poll.expiresIn;
                    Format format = app.poll.ui.PollComposables.numberFormat;
                    composer3.startReplaceGroup(-284539886);
                    StringBuilder sb = new StringBuilder();
                    // expiresIn is split into whole days, hours, minutes and seconds. For 90061: 1
                    // day with remainder 3661, then 1 hour with remainder 61, then 1 minute and 1
                    // second.
                    int days = duration / 86400;
                    int dayRemainder = Math.floorMod(duration, 86400);
                    int hours = dayRemainder / 3600;
                    int hourRemainder = Math.floorMod(dayRemainder, 3600);
                    int minutes = hourRemainder / 60;
                    int seconds = Math.floorMod(hourRemainder, 60);
                    // Each nonzero unit appends its plural string, with the count formatted by
                    // numberFormat, plus a space. A zero unit appends nothing and opens the shared
                    // key -439739124 instead of its own, so 3600 yields only the hours part.
                    if (days != 0) {
                        composer3.startReplaceGroup(-983972377);
                        sb.append(a.a_2.P(R.plurals.days, days, new Object[]{format.format(Integer.valueOf(days))}, composer3));
                        sb.append(" ");
                    } else {
                        composer3.startReplaceGroup(-439739124);
                    }
                    composer3.endReplaceGroup();
                    if (hours != 0) {
                        composer3.startReplaceGroup(-983968086);
                        sb.append(a.a_2.P(R.plurals.hours, hours, new Object[]{format.format(Integer.valueOf(hours))}, composer3));
                        sb.append(" ");
                    } else {
                        composer3.startReplaceGroup(-439739124);
                    }
                    composer3.endReplaceGroup();
                    if (minutes != 0) {
                        composer3.startReplaceGroup(-983963632);
                        sb.append(a.a_2.P(R.plurals.minutes, minutes, new Object[]{format.format(Integer.valueOf(minutes))}, composer3));
                        sb.append(" ");
                    } else {
                        composer3.startReplaceGroup(-439739124);
                    }
                    composer3.endReplaceGroup();
                    // Seconds is appended without a trailing space, unlike the other three units.
                    if (seconds != 0) {
                        composer3.startReplaceGroup(-983959012);
                        sb.append(a.a_2.P(R.plurals.seconds, seconds, new Object[]{format.format(Integer.valueOf(seconds))}, composer3));
                    } else {
                        composer3.startReplaceGroup(-439739124);
                    }
                    composer3.endReplaceGroup();
                    // When expiresIn is 0, all four units are zero and pollTime is the empty
                    // string.
                    String pollTime = sb.toString();
                    composer3.endReplaceGroup();
                    v5_2.b(pj.i_2.K0(pollTime).toString(), null, mg.AppTheme.colors(composer3).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return qi.m.a;
            }
            case 4: {
                // Draws one icon for the status visibility, sized by s3.c_2.A from the current
                // Density and 18sp and tinted with iconTint. Visibility values other than the four
                // listed leave icon null, and nothing is drawn.
                Status status = (Status) obj;
                Composer composability = (Composer) o2;
                int changed = (Integer) o3;
                if (composability.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Integer icon = null;
                    model.Visibility statusVisibility = status.visibility;
                    switch (statusVisibility) {
                        case PUBLIC:
                            icon = R.drawable.ic_public_24dp;
                            break;
                        case UNLISTED:
                            icon = R.drawable.ic_lock_open_24dp;
                            break;
                        case PRIVATE:
                            icon = R.drawable.ic_lock_24dp;
                            break;
                        case DIRECT:
                            icon = R.drawable.ic_mail_24dp;
                            break;
                        default:
                            break;
                    }
                    // Keys -531106748 and -531106747 keep the no-icon and icon cases in separate
                    // groups, so switching between them replaces the group.
                    if (icon == null) {
                        composability.startReplaceGroup(-531106748);
                    } else {
                        composability.startReplaceGroup(-531106747);
                        int iconRes = icon.intValue();
                        float size = s3.c_2.A((Density) composability.consume(CompositionLocalsKt.getLocalDensity()), TextUnitKt.getSp(18));
                        Painter painter = PainterResources_androidKt.painterResource(iconRes, composability, 0);
                        long tint = mg.AppTheme.colors(composability).iconTint;
                        t2_2.a(painter, null, androidx.compose.foundation.layout.d_2.g(Modifier.Companion, size), tint, composability, 48, 0);
                    }
                    composability.endReplaceGroup();
                } else {
                    composability.skipToGroupEnd();
                }
                return qi.m.a;
            }
            case 6: {
                // Measures the one child under constraints whose width and height are clamped from
                // sizeHolder.f, then lays out at the placeable's own size.
                q0.s0_2 sizeHolder = (q0.s0_2) obj;
                MeasureScope measure = (MeasureScope) o;
                Measurable measurable = (Measurable) o2;
                Constraints constraints = (Constraints) o3;
                long targetSize = sizeHolder.f;
                long value = s3.a_2.a(constraints);
                int constraintWidth = s3.a_2.j(value);
                long newConstraints = s3.a_2.a(constraints);
                // Clamp the target width (high 32 bits) and height (low 32 bits) into the incoming constraints
                Placeable placeable = t2.o0_2.w(measurable, s3.a_2.a(value, c6.i_2.t((int) (targetSize >> 32), constraintWidth, s3.a_2.h(newConstraints)), 0,
                        c6.i_2.t((int) (targetSize & 0xffffffffL), s3.a_2.i(newConstraints), s3.a_2.g(newConstraints)), 0, 10));
                // The reported size is the placeable's, which can differ from sizeHolder.f after
                // clamping.
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // ri.r_2.i is passed as the alignment-line map, and p1_2 with kind 12, holding the
                // placeable, is passed as the placement block.
                p1_2 block = new p1_2(placeable, 12);

                return measure.layout(width, height, ri.r_2.i, block);
            }
            case 7: {
                // content is invoked with changed 0 when the skip test passes, and skipped
                // otherwise.
                ComposableLambda content = (ComposableLambda) obj;
                Composer composer10 = (Composer) o2;
                int changed = (Integer) o3;
                if (composer10.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    content.invoke(composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return qi.m.a;
            }
            case 8: {
                // Passes the Throwable from o to handler.b; o2 and o3 are ignored.
                w0.f_2 handler = (w0.f_2) obj;
                Throwable cause = (Throwable) o;
                handler.b(cause);
                return qi.m.a;
            }
            case 9: {
                // zj.c_2.p is cleared for this lock before lock.b(null) runs, so b already sees p
                // as null.
                zj.c_2 lock = (zj.c_2) obj;
                zj.c_2.p.set(lock, null);
                lock.b(null);
                return qi.m.a;
            }
            default: {
                // Every kind without its own case, negative values included, reaches this body.
                zj.h permitHolder = (zj.h) obj;
                permitHolder.d();
                return qi.m.a;
            }
        }
    }
}
