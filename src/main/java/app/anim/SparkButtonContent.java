/*
 * Captures every argument of one SparkButton call so the runtime can run that button again later.
 * The constructor stores the arguments, and l replays SparkButton with the stored values and the
 * composer supplied at that time.
 */
package app.anim;

import k1.s_2;

import qi.m;

import w1.r_2;

public final class SparkButtonContent implements gj.e_2 {
    public final gj.a_2 onClick;
    public final r_2 modifier;
    public final boolean animate;
    public final boolean enabled;
    public final SparkButtonState state;
    public final long activeColor;
    public final long inactiveColor;
    public final float animationSpeed;
    public final s1.c_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public SparkButtonContent(
            final gj.a_2 onClick,
            final r_2 modifier,
            final boolean animate,
            final boolean enabled,
            final SparkButtonState state,
            final long activeColor,
            final long inactiveColor,
            final float animationSpeed,
            final s1.c_2 content,
            final int changedFlags,
            final int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.animate = animate;
        this.enabled = enabled;
        this.state = state;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.animationSpeed = animationSpeed;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(final Object composerArg, final Object changedArg) {
        final s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        SparkButtonKt.SparkButton(
                this.onClick,
                this.modifier,
                this.animate,
                this.enabled,
                this.state,
                this.activeColor,
                this.inactiveColor,
                this.animationSpeed,
                this.content,
                composer,
                k1.b_2.A(this.changedFlags | 1),
                this.defaultFlags);
        return m.a;
    }
}
