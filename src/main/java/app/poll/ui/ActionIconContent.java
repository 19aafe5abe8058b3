package app.poll.ui;

import com.fenbevex.calreno.R;

import app.compose2.t2_2;
import gj.Function2;
import mg.AppTheme;
import qi.Unit;

/**
 * Draws a two-state icon from state. Variants 0 and 2 draw the star, 1 and 3 the bookmark, and any
 * other value the repeat icon. A true state shows the filled or active drawable with its active
 * tint, and false shows the outline with iconInactive.
 */
public final class ActionIconContent implements Function2 {
    public final int variant;
    /**
     * state must hold a non-null Boolean, because getValue() is unboxed in every branch and null
     * would throw.
     */
    public final k1.x0_2 state;

    public ActionIconContent(int variant, k1.x0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    // The icon is drawn only when composer.O returns true. Otherwise composer.R()
                    // runs and nothing is drawn.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        boolean active = (Boolean) state.getValue();
                        w1.o_2 modifier = w1.o_2.i;
                        if (active) {
                            // Every W call is closed by p(false) in the same branch. The integer
                            // passed differs for each branch and each variant, so copied branches
                            // keep their own values.
                            composer.W(-1542644363);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_star_24dp_filled, composer);
                            long tint = AppTheme.colors(composer).starActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.W(-1542342268);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_star_24dp, composer);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        boolean active = (Boolean) state.getValue();
                        w1.o_2 modifier = w1.o_2.i;
                        if (active) {
                            composer.W(1141847528);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_bookmark_24dp_filled, composer);
                            long tint = AppTheme.colors(composer).bookmarkActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.W(1142153591);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_bookmark_24dp, composer);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the same star as variant 0, differing only in the integers given to W.
            case 2:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        boolean active = (Boolean) state.getValue();
                        w1.o_2 modifier = w1.o_2.i;
                        if (active) {
                            composer.W(1290457526);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_star_24dp_filled, composer);
                            long tint = AppTheme.colors(composer).starActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.W(1290759621);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_star_24dp, composer);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the same bookmark as variant 1, differing only in the integers given to W.
            case 3:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        boolean active = (Boolean) state.getValue();
                        w1.o_2 modifier = w1.o_2.i;
                        if (active) {
                            composer.W(-1098911895);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_bookmark_24dp_filled, composer);
                            long tint = AppTheme.colors(composer).bookmarkActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.W(-1098605832);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_bookmark_24dp, composer);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    k1.s_2 composer = (k1.s_2) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        boolean active = (Boolean) state.getValue();
                        w1.o_2 modifier = w1.o_2.i;
                        if (active) {
                            composer.W(1907845414);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_repeat_active_24dp, composer);
                            // Unlike every other active tint here, the active repeat tint is read
                            // through composer.j(g1.t0_2.a) rather than AppTheme.
                            long tint = ((g1.s0_2) composer.j(g1.t0_2.a)).a;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.W(1908159971);
                            i2.c_2 icon = o4.e_2.v(R.drawable.ic_repeat_24dp, composer);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
