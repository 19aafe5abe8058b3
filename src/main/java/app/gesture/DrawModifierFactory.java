/*
 * Builds a modifier by passing the incoming r_2 value and a StatusUpdateTask to
 * androidx.compose.ui.draw.a_2.b. The task carries a color read through HandleLocals.colors, plus
 * transform and enabled. It is kept in the composer's slot and rebuilt only when the color,
 * transform or enabled check reports a change, or when the slot holds n_2.a.
 */
package app.gesture;

import androidx.compose.ui.draw.a_2;

import app.database.StatusUpdateTask;

import gj.c_2;
import gj.f_2;

import k1.n_2;
import k1.s_2;

import w1.r_2;

public final class DrawModifierFactory implements f_2 {

    public final gj.a_2 transform;
    public final boolean enabled;

    public DrawModifierFactory(gj.a_2 transform, boolean enabled) {
        this.transform = transform;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        r_2 modifier;
        s_2 composer;
        modifier = (r_2) o;
        composer = (s_2) o1;
        ((Number) o2).intValue();
        composer.W(-196777734);
        long valueOf = ((HandleColors) composer.j(HandleLocals.colors)).color;
        // The non-short-circuit | makes e, f and g each run on every call, rather than stopping at
        // the first one that returns true.
        boolean changed = composer.e(valueOf) | composer.f(this.transform);
        boolean enabledValue = this.enabled;
        changed = changed | composer.g(enabledValue);
        Object objectL = composer.L();
        if (changed || objectL == n_2.a) {
            objectL = new StatusUpdateTask(valueOf, transform, enabledValue);
            composer.g0(objectL);
        }
        r_2 result = a_2.b(modifier, (c_2) objectL);
        composer.p(false);
        return result;
    }
}
