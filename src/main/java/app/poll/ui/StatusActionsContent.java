package app.poll.ui;

import com.fenbevex.calreno.R;

import app.compose2.t2_2;
import gj.Function0;
import gj.Function1;
import gj.Function2;
import hj.Lambda;
import mg.AppTheme;
import qi.Function;
import qi.Unit;

/**
 * The body is picked by variant. first, second and third hold different types in each variant and
 * are cast only when invoked, so each constructor call must pass the types its variant expects.
 */
public final class StatusActionsContent extends Lambda implements Function2 {
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Always builds variant 2, with third as the callback, first as the value and second as the
     * content. flags is not stored.
     */
    public StatusActionsContent(Function0 callback, v3.q_2 value, s1.c_2 content, int flags) {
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
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    x3.j_2 scope = (x3.j_2) second;
                    // When the low two bits of changed equal 2 and composer.A() is true, the whole
                    // layout is skipped through composer.R().
                    if ((changed & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Lays out the reply, repeat, star, bookmark and more icons as chained references.
                        ((k1.x0_2) first).setValue(unit);
                        // scope.b is read before scope.e() so the check after the icons can see
                        // whether it changed. Only then is third handed to k1.b_2.h.
                        int helpersHash = scope.b;
                        scope.e();
                        composer.W(-87601811);
                        x3.b_2 refs = scope.e;
                        // refs is created once and cached on scope.e, and later passes reuse it.
                        if (refs == null) {
                            refs = new x3.b_2(scope);
                            scope.e = refs;
                        }
                        x3.j_2 refsScope = (x3.j_2) refs.a;
                        // The refs are taken in this fixed order. Reordering these calls changes
                        // which ref each icon is bound to.
                        x3.d_2 replyRef = refsScope.d();
                        x3.d_2 repeatRef = refsScope.d();
                        x3.d_2 starRef = refsScope.d();
                        x3.d_2 bookmarkRef = refsScope.d();
                        x3.d_2 moreRef = refsScope.d();
                        scope.c(new x3.o_2[]{replyRef, repeatRef, starRef, bookmarkRef, moreRef});
                        i2.c_2 replyIcon = o4.e_2.v(R.drawable.ic_reply_24dp, composer);
                        long replyTint = AppTheme.colors(composer).iconTint;
                        boolean repeatChanged = composer.f(repeatRef);
                        Object replyConstraints = composer.L();
                        k1.s0_2 empty = k1.n_2.a;
                        // A constraint is rebuilt only when a neighbour ref it uses changed or
                        // nothing is stored yet; otherwise the stored object is reused. The chain
                        // is reply–repeat, repeat–reply/star, star–repeat/bookmark,
                        // bookmark–star/more, more–bookmark.
                        if (repeatChanged || replyConstraints == empty) {
                            replyConstraints = new RefConstraint(repeatRef, 7);
                            composer.g0(replyConstraints);
                        }
                        Function1 replyBlock = (Function1) replyConstraints;
                        w1.o_2 modifier = w1.o_2.i;
                        t2_2.a(replyIcon, null, x3.j_2.b(modifier, replyRef, replyBlock), replyTint, composer, 48, 0);
                        i2.c_2 repeatIcon = o4.e_2.v(R.drawable.ic_repeat_24dp, composer);
                        long repeatTint = AppTheme.colors(composer).iconTint;
                        // Only repeat, star and bookmark get the fixed 24 size. Reply and more use
                        // the bare modifier.
                        float iconSize = 24;
                        w1.r_2 repeatModifier = androidx.compose.foundation.layout.d_2.g(modifier, iconSize);
                        // The non-short-circuit | makes both composer.f calls run on every pass,
                        // even when the first already returns true.
                        boolean repeatNeighboursChanged = composer.f(replyRef) | composer.f(starRef);
                        Object repeatConstraints = composer.L();
                        if (repeatNeighboursChanged || repeatConstraints == empty) {
                            repeatConstraints = new RefPairConstraint(replyRef, starRef, 7);
                            composer.g0(repeatConstraints);
                        }
                        t2_2.a(repeatIcon, null, x3.j_2.b(repeatModifier, repeatRef, (Function1) repeatConstraints), repeatTint, composer, 48, 0);
                        i2.c_2 starIcon = o4.e_2.v(R.drawable.ic_star_24dp, composer);
                        long starTint = AppTheme.colors(composer).iconTint;
                        w1.r_2 starModifier = androidx.compose.foundation.layout.d_2.g(modifier, iconSize);
                        boolean starNeighboursChanged = composer.f(repeatRef) | composer.f(bookmarkRef);
                        Object starConstraints = composer.L();
                        if (starNeighboursChanged || starConstraints == empty) {
                            starConstraints = new RefPairConstraint(repeatRef, bookmarkRef, 8);
                            composer.g0(starConstraints);
                        }
                        t2_2.a(starIcon, null, x3.j_2.b(starModifier, starRef, (Function1) starConstraints), starTint, composer, 48, 0);
                        i2.c_2 bookmarkIcon = o4.e_2.v(R.drawable.ic_bookmark_24dp, composer);
                        long bookmarkTint = AppTheme.colors(composer).iconTint;
                        w1.r_2 bookmarkModifier = androidx.compose.foundation.layout.d_2.g(modifier, iconSize);
                        boolean bookmarkNeighboursChanged = composer.f(starRef) | composer.f(moreRef);
                        Object bookmarkConstraints = composer.L();
                        if (bookmarkNeighboursChanged || bookmarkConstraints == empty) {
                            bookmarkConstraints = new RefPairConstraint(starRef, moreRef, 9);
                            composer.g0(bookmarkConstraints);
                        }
                        t2_2.a(bookmarkIcon, null, x3.j_2.b(bookmarkModifier, bookmarkRef, (Function1) bookmarkConstraints), bookmarkTint, composer, 48, 0);
                        i2.c_2 moreIcon = o4.e_2.v(R.drawable.ic_more_horiz_24dp, composer);
                        long moreTint = AppTheme.colors(composer).iconTint;
                        boolean bookmarkChanged = composer.f(bookmarkRef);
                        Object moreConstraints = composer.L();
                        if (bookmarkChanged || moreConstraints == empty) {
                            moreConstraints = new RefConstraint(bookmarkRef, 8);
                            composer.g0(moreConstraints);
                        }
                        t2_2.a(moreIcon, null, x3.j_2.b(modifier, moreRef, (Function1) moreConstraints), moreTint, composer, 48, 0);
                        composer.p(false);
                        // Only when scope.b moved while the icons were placed is third passed on.
                        if (scope.b != helpersHash) {
                            k1.b_2.h((Function0) third, composer);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    ((Number) p2).intValue();
                    t2.i1_2.a((w1.r_2) first, (s1.c_2) second, (t2.p0_2) third, composer, k1.b_2.A(49));
                    return unit;
                }
            case 2:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    ((Number) p2).intValue();
                    x3.a_2.b((Function0) third, (v3.q_2) first, (s1.c_2) second, composer, k1.b_2.A(385));
                    return unit;
                }
            case 3:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    // This is the same skip rule as variant 0, asked through composer.O with the
                    // low bit of changed.
                    if (composer.O(1 & changed, (changed & 3) != 2)) {
                        w2.c1_2.a((w2.q_2) first, (w2.o0_2) second, (Function2) third, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    ((Number) p2).intValue();
                    w2.c1_2.a((v2.d1_2) first, (w2.o0_2) second, (Function2) third, composer, k1.b_2.A(1));
                    return unit;
                }
        }
    }

    /**
     * The general constructor. flags is accepted but not stored.
     */
    public StatusActionsContent(Object first, Object second, Object third, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StatusActionsContent(Object first, Object second, Function third, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
