package app.compose2;

import com.fenbevex.calreno.R;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;
import com.fenbevex.calreno.entity.Status;
import com.fenbevex.calreno.entity.TimelineAccount;

import java.io.IOException;
import java.util.List;

/**
 * One callable that runs one of seven bodies chosen by caseIndex. The four stored objects mean
 * something different in each case. Cases 0 to 5 take a composer and an Integer. Case 6 and the
 * default case take an Integer id and a Long size instead. Every case returns qi.m.a.
 */
public final class SwitchLambda2 implements gj.e_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchLambda2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int index) {
        caseIndex = index;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        // The catch block passes IOException out of l() unwrapped, even though l() declares no
        // checked exceptions.
        try {
            int index = caseIndex;
            int flag = 0;
            qi.m unit = qi.m.a;
            Object fourthValue = this.fourth;
            Object thirdValue = this.third;
            Object secondValue = this.second;
            Object firstValue = first;
            switch (index) {
                case 0:
                    {
                        ComposeLayoutState layoutState = (ComposeLayoutState) firstValue;
                        ContentScope scope = (ContentScope) secondValue;
                        ContentStyle style = (ContentStyle) thirdValue;
                        s1.c_2 record = (s1.c_2) fourthValue;
                        k1.s_2 composer = (k1.s_2) composerArg;
                        ((Integer) changedArg).getClass();
                        StatusComposables.StatusContentWrapper(layoutState, scope, style, record, composer, k1.b_2.A(385));
                        return unit;
                    }
                case 1:
                    {
                        gj.a_2 action = (gj.a_2) firstValue;
                        w1.r_2 modifier = (w1.r_2) secondValue;
                        l0.k0_2 stateValue = (l0.k0_2) thirdValue;
                        l0.b0_2 configValue = (l0.b0_2) fourthValue;
                        k1.s_2 composer = (k1.s_2) composerArg;
                        ((Integer) changedArg).getClass();
                        l0.w_2.a(action, modifier, stateValue, configValue, composer, k1.b_2.A(1));
                        return unit;
                    }
                case 2:
                    {
                        ScheduledStatusActivity activity = (ScheduledStatusActivity) firstValue;
                        mf.MediaPresenter presenter = (mf.MediaPresenter) secondValue;
                        w1.r_2 modifier = (w1.r_2) thirdValue;
                        gj.a_2 action = (gj.a_2) fourthValue;
                        k1.s_2 composer = (k1.s_2) composerArg;
                        ((Integer) changedArg).getClass();
                        int activityConstant = ScheduledStatusActivity.Q;
                        activity.t0(presenter, modifier, action, composer, k1.b_2.A(49));
                        return unit;
                    }
                case 3:
                    {
                        String text = (String) firstValue;
                        gj.a_2 action = (gj.a_2) secondValue;
                        w1.r_2 modifier = (w1.r_2) thirdValue;
                        mg.i_2 config = (mg.i_2) fourthValue;
                        k1.s_2 composer = (k1.s_2) composerArg;
                        ((Integer) changedArg).getClass();
                        n2.SizeUtils.e(text, action, modifier, config, composer, k1.b_2.A(1));
                        return unit;
                    }
                case 4:
                    {
                        yg.EntrySource entry = (yg.EntrySource) firstValue;
                        fg.h listener = (fg.h) secondValue;
                        gj.a_2 action = (gj.a_2) thirdValue;
                        Status status = (Status) fourthValue;
                        k1.s_2 composer = (k1.s_2) composerArg;
                        int intValue = (Integer) changedArg;
                        // The body runs unless the low two bits of the changed value equal 2 and
                        // composer.O allows a skip. When it skips, composer.R() runs instead.
                        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                            float padding = 14;
                            w1.o_2 baseModifier = w1.o_2.i;
                            w1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding, padding, padding, 0.0F, 8);
                            i0.c_2 arrangement = i0.g_2.c;
                            w1.h alignment = w1.c_2.u;
                            // Three layout nodes are opened here, in this order: outer column,
                            // row, body column. Each one follows the same sequence: Z(), then
                            // either create the node when S is set or reuse it with j0(), then set
                            // policy, locals, hash and modifier.
                            i0.r_2 measurePolicy = i0.q_2.a(arrangement, alignment, composer, 0);
                            int hashCode = Long.hashCode(composer.T);
                            k1.l1_2 localMap = composer.l();
                            w1.r_2 materialized = w1.a_2.c(composer, paddedModifier);
                            v2.j_2.g.getClass();
                            v2.h nodeFactory = v2.i_2.b;
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            v2.g_2 policyUpdater = v2.i_2.f;
                            k1.b_2.w(policyUpdater, measurePolicy, composer);
                            v2.g_2 localsUpdater = v2.i_2.e;
                            k1.b_2.w(localsUpdater, localMap, composer);
                            v2.g_2 hashUpdater = v2.i_2.g;
                            // The hash is written only when a node is being inserted or when the
                            // stored value differs from it.
                            if (composer.S || !hj.k_2.a(composer.L(), hashCode)) {
                                re.StringUtil.l(hashCode, composer, hashCode, hashUpdater);
                            }
                            v2.g_2 modifierUpdater = v2.i_2.d;
                            k1.b_2.w(modifierUpdater, materialized, composer);
                            w1.i_2 rowAlignment = w1.c_2.s;
                            i0.b1_2 rowPolicy = i0.a1_2.a(i0.g_2.a, rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            k1.l1_2 rowLocals = composer.l();
                            w1.r_2 rowModifier = w1.a_2.c(composer, baseModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            k1.b_2.w(policyUpdater, rowPolicy, composer);
                            k1.b_2.w(localsUpdater, rowLocals, composer);
                            if (composer.S || !hj.k_2.a(composer.L(), rowHash)) {
                                re.StringUtil.l(rowHash, composer, rowHash, hashUpdater);
                            }
                            k1.b_2.w(modifierUpdater, rowModifier, composer);
                            TimelineAccount account = status.c;
                            String accountFirstText = account.f;
                            String accountSecondText = account.g;
                            boolean accountFlag = account.i;
                            Status entryStatus = entry.a;
                            Status nestedStatus = entryStatus.f;
                            // Both texts are null when the entry's status has no nested status.
                            String reblogFirstText = nestedStatus != null ? entryStatus.c.f : null;
                            String reblogSecondText = nestedStatus != null ? entryStatus.c.g : null;
                            // The non-short-circuit | makes both checks always run, so the
                            // composer sees the same sequence of reads on every pass.
                            boolean headerChanged = composer.h(listener) | composer.f(status);
                            Object cachedHeaderAction = composer.L();
                            k1.s0_2 emptyMarker = k1.n_2.a;
                            // A new action is built only when listener or status changed, or when
                            // the slot still holds the empty marker.
                            if (headerChanged || cachedHeaderAction == emptyMarker) {
                                cachedHeaderAction = new og.d_2(listener, status, 1);
                                composer.g0(cachedHeaderAction);
                            }
                            gj.a_2 headerAction = (gj.a_2) cachedHeaderAction;
                            Object cachedSemantics = composer.L();
                            // This has no key, so it is created once per slot and then reused.
                            if (cachedSemantics == emptyMarker) {
                                cachedSemantics = new mf.e_2(4);
                                composer.g0(cachedSemantics);
                            }
                            og.a_2.a(accountFirstText, accountSecondText, accountFlag, reblogFirstText, reblogSecondText, headerAction, d3.n_2.a(baseModifier, (gj.c_2) cachedSemantics), composer, 0, 0);
                            i0.b_2.d(composer, androidx.compose.foundation.layout.d_2.k(16));
                            boolean bodyChanged = composer.h(listener) | composer.f(status);
                            Object cachedBodyAction = composer.L();
                            if (bodyChanged || cachedBodyAction == emptyMarker) {
                                cachedBodyAction = new og.d_2(listener, status, 2);
                                composer.g0(cachedBodyAction);
                            }
                            w1.r_2 clickableModifier = androidx.compose.foundation.a_2.d(15, (gj.a_2) cachedBodyAction, null, baseModifier);
                            i0.r_2 bodyPolicy = i0.q_2.a(arrangement, alignment, composer, 0);
                            int bodyHash = Long.hashCode(composer.T);
                            k1.l1_2 bodyLocals = composer.l();
                            w1.r_2 bodyModifier = w1.a_2.c(composer, clickableModifier);
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            k1.b_2.w(policyUpdater, bodyPolicy, composer);
                            k1.b_2.w(localsUpdater, bodyLocals, composer);
                            if (composer.S || !hj.k_2.a(composer.L(), bodyHash)) {
                                re.StringUtil.l(bodyHash, composer, bodyHash, hashUpdater);
                            }
                            k1.b_2.w(modifierUpdater, bodyModifier, composer);
                            Object[] formatArgs = {account.c};
                            List accountList = account.j;
                            String formattedUsername = a.a_2.X(R.string.post_username_format, formatArgs, composer);
                            g3.g_2 nameText = com.bumptech.glide.c_2.z(account.a(), accountList, composer, 0);
                            k3.j_2 weight = k3.j_2.m;
                            long textColor = mg.l.a(composer).a;
                            k1.b0_2 themeLocal = ng.a_2.a;
                            g3.o0_2 textStyle = ((ng.f_2) composer.j(themeLocal)).b.b;
                            TextComposables.c(nameText, null, textColor, 0L, weight, 0L, 0L, 2, false, 1, 0, com.bumptech.glide.c_2.L0(accountList, composer),
                                    null, textStyle, composer, 1572864, 24960, 176058);
                            TextComposables.b(formattedUsername, null, mg.l.a(composer).b, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                    ((ng.f_2) composer.j(themeLocal)).b.b, composer, 0, 24960, 110586);
                            // These two closes match the body column and the row, innermost first.
                            // The outer column stays open until after the theme branch.
                            composer.p(true);
                            composer.p(true);
                            og.a_2.z(entry, listener, composer, 6);
                            og.x_2.a(entry, listener, action, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                    composer, 3072);
                            // Both branches start a group with a different key. The p(false) that
                            // follows closes whichever group was started.
                            if (!((ng.f_2) composer.j(themeLocal)).k.b) {
                                composer.W(-149161255);
                                float topPadding = 6;
                                WidgetComposables.h(androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 0.0F, 0L,
                                        composer, 6, 6);
                                og.x_2.b(entry, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), composer,
                                        48);
                            } else {
                                composer.W(-156432832);
                            }
                            composer.p(false);
                            composer.p(true);
                        } else {
                            composer.R();
                        }
                        return unit;
                    }
                case 5:
                    {
                        yg.EntrySource entry = (yg.EntrySource) firstValue;
                        fg.h listener = (fg.h) secondValue;
                        gj.a_2 action = (gj.a_2) thirdValue;
                        w1.r_2 modifier = (w1.r_2) fourthValue;
                        k1.s_2 composer = (k1.s_2) composerArg;
                        ((Integer) changedArg).getClass();
                        og.x_2.a(entry, listener, action, modifier, composer, k1.b_2.A(3073));
                        return unit;
                    }
                case 6:
                    {
                        qk.h source = (qk.h) firstValue;
                        hj.v_2 modifiedHolder = (hj.v_2) secondValue;
                        hj.v_2 accessedHolder = (hj.v_2) thirdValue;
                        hj.v_2 createdHolder = (hj.v_2) fourthValue;
                        // Here the first call argument is the extra-field header id and the second
                        // is the field's data size.
                        int intValue = (Integer) composerArg;
                        long longValue = (Long) changedArg;
                        // Extended timestamp extra field: the flag byte tells which 4-byte times follow.
                        if (intValue == 21589) {
                            // At least the flag byte must be present before it is read.
                            if (longValue < 1L) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            byte readByte = source.readByte();
                            int hasModified;
                            if ((readByte & 1) == 1) {
                                hasModified = 1;
                            } else {
                                hasModified = 0;
                            }
                            int hasAccessed;
                            if ((readByte & 2) == 2) {
                                hasAccessed = 1;
                            } else {
                                hasAccessed = 0;
                            }
                            if ((readByte & 4) == 4) {
                                flag = 1;
                            }
                            // The required size is 1 flag byte plus 4 bytes for each time the
                            // flags announce. For example, flags 0b011 need 1 + 4 + 4 = 9 bytes,
                            // so a size of 5 throws. A size larger than required passes this
                            // check.
                            long requiredSize;
                            if (hasModified != 0) {
                                requiredSize = 5L;
                            } else {
                                requiredSize = 1L;
                            }
                            if (hasAccessed != 0) {
                                requiredSize += 4L;
                            }
                            // The check runs before any time is read, so a field that is too short
                            // leaves all three holders untouched.
                            if (longValue < (flag != 0 ? requiredSize + 4L : requiredSize)) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            if (hasModified != 0) {
                                modifiedHolder.i = source.W();
                            }
                            if (hasAccessed != 0) {
                                accessedHolder.i = source.W();
                            }
                            if (flag != 0) {
                                createdHolder.i = source.W();
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        hj.v_2 modifiedHolder = (hj.v_2) firstValue;
                        qk.a0_2 source = (qk.a0_2) secondValue;
                        hj.v_2 accessedHolder = (hj.v_2) thirdValue;
                        hj.v_2 createdHolder = (hj.v_2) fourthValue;
                        int intValue = (Integer) composerArg;
                        long longValue = (Long) changedArg;
                        // NTFS extra field: attribute tag 1 holds three 8-byte times.
                        if (intValue == 1) {
                            // This catches a second tag 1 only if modifiedHolder starts out as
                            // null.
                            if (modifiedHolder.i != null) {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                            }
                            if (longValue != 24L) {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                            }
                            modifiedHolder.i = source.m();
                            accessedHolder.i = source.m();
                            createdHolder.i = source.m();
                        }
                        return unit;
                    }
            }
        } catch (Throwable undeclared$) {
            // Because of the generic cast, the original Throwable, checked or not, propagates
            // without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public SwitchLambda2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int mask, int index) {
        caseIndex = index;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    /**
     * The RuntimeException return type only lets callers write "throw rethrow$(...)". The method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
