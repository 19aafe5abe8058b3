package app.core;

import android.content.Intent;

import com.fenbevex.calreno.MainActivity;
import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.login.LoginActivity;
import com.fenbevex.calreno.entity.NewPoll;
import com.fenbevex.calreno.entity.Status;

import app.compose2.t2_2;
import app.compose2.v5_2;

import java.text.Format;
import java.util.Iterator;

/**
 * Runs one of several three-argument bodies chosen by kind. Each case casts target and the
 * arguments to its own types, so a kind paired with the wrong target fails with
 * ClassCastException. Any kind outside 0 to 9 falls to the default case.
 */
public final class MultiCaseFunction implements gj.f_2 {
    public final Object target;
    public final int kind;

    public MultiCaseFunction(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Always uses kind 9. The state argument is not stored.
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
                i1_2 state = (i1_2) obj;
                int from = (Integer) o;
                int to = (Integer) o2;
                boolean isStart = (Boolean) o3;
                // isStart picks which handle supplies the current selection and the text length
                // used for the bounds check.
                z0.c_2 handle = isStart ? state.y.a.b() : state.y.d();
                long currentSel = handle.l;
                boolean handled = false;

                // When B is false nothing changes and false is returned.
                if (state.B) {
                    int low = Math.min(from, to);
                    int high = Math.max(from, to);
                    // Both ends must lie within 0 to the text length, inclusive. With text length
                    // 5, a range from 3 to 7 is rejected and false is returned.
                    if (low >= 0 && high <= handle.k.length()) {
                        // true is returned for any in-bounds range, even when it equals the
                        // current selection and no update runs.
                        handled = true;
                        // Selection start is packed in the high 32 bits, end in the low 32 bits
                        if (from != (int) (currentSel >> 32) || to != (int) (currentSel & 0xffffffffL)) {
                            long newSel = g3.f0_2.b(from, to);
                            // A start-handle move or a collapsed range sets None. Only a non-empty
                            // range from the end handle sets Selection.
                            if (isStart || from == to) {
                                state.A.v(b1.m0_2.None);
                            } else {
                                state.A.v(b1.m0_2.Selection);
                            }
                            // The start handle writes the new selection through k, the end handle
                            // through j.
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
                gj.c_2 callback = (gj.c_2) obj;
                p2.r_2 current = (p2.r_2) o2;
                long position = current.c;
                callback.b(new c2.b_2(position));
                return qi.m.a;
            }
            case 2: {
                MainActivity activity = (MainActivity) obj;
                nh.i_2 profile = (nh.i_2) o2;
                boolean isCurrent = (Boolean) o3;
                if (isCurrent) {
                    bg.a_2 account = activity.X;
                    ug.m0_2.F(activity, lk.g_2.z(activity, account.g));
                } else {
                    long identifier = ((nh.b_2) profile).a_3;
                    // Identifier -13 starts LoginActivity with LOGIN_MODE 1 instead of being
                    // passed to t0.
                    if (identifier == -13L) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("LOGIN_MODE", 1);
                        ug.m0_2.F(activity, intent);
                    } else {
                        activity.t0(identifier, null);
                    }
                }
                // Every branch returns false.
                return Boolean.FALSE;
            }
            case 3: {
                mf.p_2 item = (mf.p_2) obj;
                k1.s_2 composer2 = (k1.s_2) o2;
                t2.p0_2 measurePolicy = i0.l.d(w1.c_2.i, false);
                int keyHash = Long.hashCode(composer2.T);
                k1.l1_2 locals = composer2.l();
                w1.r_2 modifier = w1.a_2.c(composer2, w1.o_2.i);
                v2.h factory = v2.i_2.b;
                // Emit the layout node, creating it when inserting
                composer2.Z();
                // When S is set, a new node is created from factory. Otherwise the existing node
                // is reused through j0.
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.j0();
                }
                k1.b_2.w(v2.i_2.f, measurePolicy, composer2);
                k1.b_2.w(v2.i_2.e, locals, composer2);
                v2.g_2 setKeyHash = v2.i_2.g;
                // The key hash is written only on insert or when the stored value differs.
                if (composer2.S || !hj.k_2.a(composer2.L(), keyHash)) {
                    re.b0_2.l(keyHash, composer2, keyHash, setKeyHash);
                }
                k1.b_2.w(v2.i_2.d, modifier, composer2);
                String message = item.c;
                boolean error = item.l;
                boolean loading = item.n;
                long textColor = mg.l.a(composer2).a;
                long fontSize = nj.m.C(16);
                // Text is capped at 10 lines only while loading without an error. Otherwise it is
                // unlimited.
                int maxLines = loading && !error ? 10 : Integer.MAX_VALUE;
                g3.o0_2 style = g3.o0_2.a((g3.o0_2) composer2.j(v5_2.a), 0L, 0L, null, null, 0L, 0L, null, 12582911);
                float horizontalPadding = 16;
                v5_2.b(message, androidx.compose.foundation.layout.a_2.m(w1.o_2.i, horizontalPadding, 8, horizontalPadding, 0.0F, 8),
                        textColor, fontSize, null, 0L, null, 0L, 1, false, maxLines, 0, style, composer2, 24576, 384, 110568);
                // Same condition as the line cap. An 80-high gradient box, from transparent to the
                // background colour, is drawn only when the text is capped.
                if (loading && !error) {
                    // Each branch opens a group with its own key so the two layouts stay distinct.
                    // Both groups are closed by p(false) below.
                    composer2.W(-2120361117);
                    w1.r_2 fadeModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a, 80);
                    w1.j_2 alignment = w1.c_2.p;
                    w1.r_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(fadeModifier, alignment);
                    d2.r_2[] gradientColors = new d2.r_2[2];
                    long transparent = d2.r_2.f;
                    gradientColors[0] = new d2.r_2(transparent);
                    long background = ((g1.s0_2) composer2.j(g1.t0_2.a)).n;
                    gradientColors[1] = new d2.r_2(background);
                    i0.l.a(androidx.compose.foundation.a_2.a(alignedModifier, xf.a_2.r(com.bumptech.glide.c_2.Y(gradientColors)), null, 6),
                            composer2, 0);
                } else {
                    composer2.W(-2137458020);
                }
                composer2.p(false);
                // p(true) closes the node opened by Z above.
                composer2.p(true);
                return qi.m.a;
            }
            case 5: {
                NewPoll poll = (NewPoll) obj;
                k1.s_2 composer3 = (k1.s_2) o2;
                int changed = (Integer) o3;
                // When O returns false, the body is skipped and R is called instead.
                if (composer3.O(changed & 1, (changed & 0x11) != 16)) {
                    w1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(w1.o_2.i, 16, 8);
                    i0.r_2 columnPolicy = i0.q_2.a(i0.g_2.c, w1.c_2.u, composer3, 0);
                    int columnKeyHash = Long.hashCode(composer3.T);
                    k1.l1_2 columnLocals = composer3.l();
                    w1.r_2 columnModifier = w1.a_2.c(composer3, paddedModifier);
                    v2.h factory = v2.i_2.b;
                    // Column node
                    composer3.Z();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.j0();
                    }
                    v2.g_2 setMeasurePolicy = v2.i_2.f;
                    k1.b_2.w(setMeasurePolicy, columnPolicy, composer3);
                    v2.g_2 setLocals = v2.i_2.e;
                    k1.b_2.w(setLocals, columnLocals, composer3);
                    v2.g_2 setKeyHash = v2.i_2.g;
                    if (composer3.S || !hj.k_2.a(composer3.L(), columnKeyHash)) {
                        re.b0_2.l(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                    }
                    v2.g_2 setModifier = v2.i_2.d;
                    k1.b_2.w(setModifier, columnModifier, composer3);
                    w1.i_2 verticalAlignment = w1.c_2.s;
                    float spacing = 4;
                    i0.b1_2 rowPolicy = i0.a1_2.a(i0.g_2.g(spacing), verticalAlignment, composer3, 54);
                    int rowKeyHash = Long.hashCode(composer3.T);
                    k1.l1_2 rowLocals = composer3.l();
                    w1.r_2 rowModifier = w1.a_2.c(composer3, w1.o_2.i);
                    // Header row
                    composer3.Z();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.j0();
                    }
                    k1.b_2.w(setMeasurePolicy, rowPolicy, composer3);
                    k1.b_2.w(setLocals, rowLocals, composer3);
                    if (composer3.S || !hj.k_2.a(composer3.L(), rowKeyHash)) {
                        re.b0_2.l(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                    }
                    k1.b_2.w(setModifier, rowModifier, composer3);
                    t2_2.a(o4.e_2.v(R.drawable.ic_insert_chart_24dp, composer3), null, null, mg.l.a(composer3).b, composer3, 48, 4);
                    String title = a.a_2.W(R.string.poll, composer3);
                    k3.j_2 fontWeight = k3.j_2.m;
                    v5_2.b(title, null, mg.l.a(composer3).b, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262074);
                    // Closes the header row node. The column node stays open until the final
                    // p(true).
                    composer3.p(true);
                    i0.b_2.d(composer3, androidx.compose.foundation.layout.d_2.c(w1.o_2.i, spacing));
                    composer3.W(-1803366094);
                    // One q call per option string in poll.i, all sharing poll.k.
                    Iterator iterator = poll.i.iterator();
                    while (iterator.hasNext()) {
                        og.a_2.q((String) iterator.next(), poll.k, composer3, 0);
                    }
                    composer3.p(false);
                    int duration = poll.j;
                    Format format = sg.a_2.a;
                    composer3.W(-284539886);
                    StringBuilder sb = new StringBuilder();
                    // duration is split into units. 90061 gives 1 day, 1 hour, 1 minute, 1 second.
                    int days = duration / 86400;
                    int dayRemainder = Math.floorMod(duration, 86400);
                    int hours = dayRemainder / 3600;
                    int hourRemainder = Math.floorMod(dayRemainder, 3600);
                    int minutes = hourRemainder / 60;
                    int seconds = Math.floorMod(hourRemainder, 60);
                    // A unit is appended only when it is non-zero, so a duration of 0 yields an
                    // empty string. Every unit except seconds adds a trailing space.
                    if (days != 0) {
                        // Each non-zero unit has its own group key. Every zero unit shares
                        // -439739124. Every group is closed by the p(false) after it.
                        composer3.W(-983972377);
                        sb.append(a.a_2.P(R.plurals.days, days, new Object[]{format.format(Integer.valueOf(days))}, composer3));
                        sb.append(" ");
                    } else {
                        composer3.W(-439739124);
                    }
                    composer3.p(false);
                    if (hours != 0) {
                        composer3.W(-983968086);
                        sb.append(a.a_2.P(R.plurals.hours, hours, new Object[]{format.format(Integer.valueOf(hours))}, composer3));
                        sb.append(" ");
                    } else {
                        composer3.W(-439739124);
                    }
                    composer3.p(false);
                    if (minutes != 0) {
                        composer3.W(-983963632);
                        sb.append(a.a_2.P(R.plurals.minutes, minutes, new Object[]{format.format(Integer.valueOf(minutes))}, composer3));
                        sb.append(" ");
                    } else {
                        composer3.W(-439739124);
                    }
                    composer3.p(false);
                    if (seconds != 0) {
                        composer3.W(-983959012);
                        sb.append(a.a_2.P(R.plurals.seconds, seconds, new Object[]{format.format(Integer.valueOf(seconds))}, composer3));
                    } else {
                        composer3.W(-439739124);
                    }
                    composer3.p(false);
                    String pollTime = sb.toString();
                    // Closes the group opened before the StringBuilder.
                    composer3.p(false);
                    v5_2.b(pj.i_2.K0(pollTime).toString(), null, mg.l.a(composer3).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return qi.m.a;
            }
            case 4: {
                Status status = (Status) obj;
                k1.s_2 composability = (k1.s_2) o2;
                int changed = (Integer) o3;
                if (composability.O(changed & 1, (changed & 0x11) != 16)) {
                    Integer icon = null;
                    dg.r_2 statusVisibility = status.t;
                    // Only the four listed visibilities get an icon. Any other value leaves icon
                    // null and nothing is drawn.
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
                    if (icon == null) {
                        composability.W(-531106748);
                    } else {
                        composability.W(-531106747);
                        int iconRes = icon.intValue();
                        // The 18-unit size is converted through A of the value read from w2.c1_2.h
                        // before sizing the icon.
                        float size = ((s3.c_2) composability.j(w2.c1_2.h)).A(nj.m.C(18));
                        i2.c_2 painter = o4.e_2.v(iconRes, composability);
                        long tint = mg.l.a(composability).c;
                        t2_2.a(painter, null, androidx.compose.foundation.layout.d_2.g(w1.o_2.i, size), tint, composability, 48, 0);
                    }
                    composability.p(false);
                } else {
                    composability.R();
                }
                return qi.m.a;
            }
            case 6: {
                q0.s0_2 sizeHolder = (q0.s0_2) obj;
                t2.r0_2 measure = (t2.r0_2) o;
                t2.o0_2 measurable = (t2.o0_2) o2;
                s3.a_2 constraints = (s3.a_2) o3;
                // targetSize holds width in the high 32 bits and height in the low 32 bits.
                long targetSize = sizeHolder.f;
                long value = constraints.a;
                // Width is kept between j and h, height between i and g. With a target width of
                // 500 and a width range of 0 to 300, the measured width is 300.
                int constraintWidth = s3.a_2.j(value);
                long newConstraints = constraints.a;
                // Clamp the target width (high 32 bits) and height (low 32 bits) into the incoming constraints
                t2.z0_2 placeable = measurable.w(s3.a_2.a(value, c6.i_2.t((int) (targetSize >> 32), constraintWidth, s3.a_2.h(newConstraints)), 0,
                        c6.i_2.t((int) (targetSize & 0xffffffffL), s3.a_2.i(newConstraints), s3.a_2.g(newConstraints)), 0, 10));
                int width = placeable.i;
                int height = placeable.j;
                p1_2 block = new p1_2(placeable, 12);

                // The reported size is the measured placeable's size, so it can differ from
                // targetSize.
                return measure.W(width, height, ri.r_2.i, block);
            }
            case 7: {
                s1.c_2 content = (s1.c_2) obj;
                k1.s_2 composer10 = (k1.s_2) o2;
                int changed = (Integer) o3;
                if (composer10.O(changed & 1, (changed & 0x11) != 16)) {
                    content.l(composer10, 0);
                } else {
                    composer10.R();
                }
                return qi.m.a;
            }
            case 8: {
                w0.f_2 handler = (w0.f_2) obj;
                Throwable cause = (Throwable) o;
                handler.b(cause);
                return qi.m.a;
            }
            case 9: {
                zj.c_2 lock = (zj.c_2) obj;
                // p is cleared on the lock before b is called.
                zj.c_2.p.set(lock, null);
                lock.b(null);
                return qi.m.a;
            }
            // Covers kind 10 and any other unlisted value.
            default: {
                zj.h permitHolder = (zj.h) obj;
                permitHolder.d();
                return qi.m.a;
            }
        }
    }
}
