/*
 * Draws a 24-size icon for a two-state action as a composable lambda that takes a Composer and a
 * changed mask, picking drawable and tint from the Boolean in state. The variant fixed at
 * construction selects the icon family: 0 and 2 use star drawables, 1 and 3 bookmark drawables,
 * and any other value repeat drawables. In the active state the filled drawable is shown with a
 * family-specific tint, while the inactive state always uses the outline drawable tinted with
 * iconInactive. The state is read inside the body, so the composition that runs this lambda
 * observes later changes to it.
 */
package app.poll.ui;

import com.fenbevex.calreno.R;

import app.compose2.t2_2;
import gj.Function2;
import mg.AppTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ActionIconContent implements Function2 {
    /**
     * Selects the icon family; variants 0 and 2 produce the same star output and 1 and 3 the same
     * bookmark output, differing only in the replace-group keys they open.
     */
    public final int variant;
    /**
     * Must hold a non-null Boolean: the body casts and unboxes it directly, so null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    public final MutableState state;

    public ActionIconContent(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Expects a Composer in p1 and a Number carrying the changed mask in p2, and returns
     * Unit.INSTANCE on every path, whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    // The body may be skipped only when the low two bits of changed equal 2 and
                    // the composer agrees, with bit 0 passed as the second argument. For example
                    // changed 2 allows skipping, while changed 3 or 0 forces the icon to be drawn.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean active = (Boolean) state.getValue();
                        Modifier.Companion modifier = Modifier.Companion;
                        // Each branch opens its own replace group with a distinct key, so flipping
                        // active swaps the whole group instead of reusing slots from the other
                        // branch; every start must be matched by the endReplaceGroup in the same
                        // branch.
                        if (active) {
                            composer.startReplaceGroup(-1542644363);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_star_24dp_filled, composer, 0);
                            long tint = AppTheme.colors(composer).starActive;
                            // Trace: with variant 0 and state true, the filled star drawable goes
                            // to t2_2.a with the starActive tint and the plain Modifier passed
                            // through d_2.g with 24.
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1542342268);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_star_24dp, composer, 0);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // When skipped, skipToGroupEnd keeps the previously emitted icon in place
                        // so the group structure stays consistent.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same flow as case 0 with bookmark drawables; the active tint comes from
            // bookmarkActive instead of starActive.
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean active = (Boolean) state.getValue();
                        Modifier.Companion modifier = Modifier.Companion;
                        if (active) {
                            composer.startReplaceGroup(1141847528);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_bookmark_24dp_filled, composer, 0);
                            long tint = AppTheme.colors(composer).bookmarkActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1142153591);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_bookmark_24dp, composer, 0);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Produces the same star icons and tints as case 0; only the group keys differ.
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean active = (Boolean) state.getValue();
                        Modifier.Companion modifier = Modifier.Companion;
                        if (active) {
                            composer.startReplaceGroup(1290457526);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_star_24dp_filled, composer, 0);
                            long tint = AppTheme.colors(composer).starActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1290759621);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_star_24dp, composer, 0);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Produces the same bookmark icons and tints as case 1; only the group keys differ.
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean active = (Boolean) state.getValue();
                        Modifier.Companion modifier = Modifier.Companion;
                        if (active) {
                            composer.startReplaceGroup(-1098911895);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_bookmark_24dp_filled, composer, 0);
                            long tint = AppTheme.colors(composer).bookmarkActive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1098605832);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_bookmark_24dp, composer, 0);
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 to 3, negatives included, reaches this repeat-icon branch.
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean active = (Boolean) state.getValue();
                        Modifier.Companion modifier = Modifier.Companion;
                        if (active) {
                            composer.startReplaceGroup(1907845414);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_repeat_active_24dp, composer, 0);
                            // The active repeat tint does not come from AppTheme: the current
                            // Material ColorScheme is read from LocalColorScheme and passed to
                            // g1.s0_2.a, and its result is used as the tint.
                            long tint = g1.s0_2.a((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1908159971);
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_repeat_24dp, composer, 0);
                            // As in every branch, the inactive tint comes from AppTheme's
                            // iconInactive.
                            long tint = AppTheme.colors(composer).iconInactive;
                            t2_2.a(icon, null, androidx.compose.foundation.layout.d_2.g(modifier, 24), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
