/*
 * Emits an animated button. It derives a shade of each of the two colours and keeps six animated
 * values in composer slots. It starts a StaggeredAnimator keyed by the click count and a press
 * effect keyed by an interaction source, and hands the values to a SparkRenderer. The modifier
 * chain is clickable, then alpha, then drawing, then an optional scale layer, and it is emitted as
 * one layout node that hosts content. Slots are read in a fixed order, and a SparkButtonContent is
 * registered at the end so the runtime can re-run the call.
 */
package app.anim;

import d3.i_2;

import app.collect.k_2;

import app.compose2.a2_2;

import h9.d0_2;

import i0.l;

import k1.c1_2;
import k1.l1_2;
import k1.n_2;
import k1.q1_2;
import k1.s0_2;
import k1.s_2;

import re.b0_2;

import t2.p0_2;

import v2.h;
import v2.j_2;

import z.r_2;

public abstract class SparkButtonKt {
    public static final r_2 DEFAULT_EASING = new r_2(0.8f, 0.0f, 0.4f, 1.0f);

    /**
     * Bits 8, 16 and 128 of defaults ask for the default enabled, state and animationSpeed, which
     * replace the passed value on the non-replay path. sparkButtonState is checked for change only
     * when bit 16 is clear.
     */
    public static final void SparkButton(gj.a_2 onClick, w1.r_2 modifier, boolean animate, boolean enabled, SparkButtonState sparkButtonState, long activeColor, long inactiveColor, float animationSpeed, s1.c_2 content, s_2 composer, int changed, int defaults) {
        composer.X(-1218870642);
        // dirty gathers change bits from the composer and from changed. The click-handler check
        // later reads bit 4, set here when onClick is reported changed, and bit 256, set when
        // animate is.
        int dirty = (composer.h(onClick) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.g(animate) ? 256 : 128;
        }
        dirty |= 3072;
        SparkButtonState state = sparkButtonState;
        if ((defaults & 16) == 0 && composer.h(sparkButtonState)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        dirty |= 0x6030000;
        // When composer.O returns false, the whole body is skipped and only composer.R() is
        // called.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.T();
            // Only when the low bit of changed is set, and composer.y() is false, are the passed
            // enabled and animationSpeed kept. On the other path they are replaced by true and
            // 1.0f only when their defaults bit is set.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaults & 16) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 16) != 0) {
                    state = rememberSparkButtonState(composer);
                    dirty &= ~0xe000;
                }
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                if ((defaults & 128) != 0) {
                    animationSpeed = 1.0f;
                }
            }
            composer.q();
            // The negated test also rejects NaN, so 0, -1 and NaN all throw before any value slot
            // is read.
            if (!(animationSpeed > 0.0f)) {
                throw new IllegalArgumentException("animationSpeed must be larger than 0");
            }
            // Cached values are matched by call order. Reordering these blocks, or making one
            // conditional, would hand each one another block's object. Each shade is computed when
            // its slot is empty or its colour has changed.
            final boolean activeColorChanged = composer.e(activeColor);
            Object activeShadeSlot = composer.L();
            final s0_2 empty = n_2.a;
            if (activeColorChanged || activeShadeSlot == empty) {
                activeShadeSlot = new d2.r_2(d0_2.g(activeColor));
                composer.g0(activeShadeSlot);
            }
            final long activeShade = ((d2.r_2) activeShadeSlot).a;
            final boolean inactiveColorChanged = composer.e(inactiveColor);
            Object inactiveShadeSlot = composer.L();
            if (inactiveColorChanged || inactiveShadeSlot == empty) {
                inactiveShadeSlot = new d2.r_2(d0_2.g(inactiveColor));
                composer.g0(inactiveShadeSlot);
            }
            final long inactiveShade = ((d2.r_2) inactiveShadeSlot).a;
            Object scaleSlot = composer.L();
            // scale starts at 1.0 and the five other values start at 0.0. Each is created once and
            // reused, so the animator, the press effect and the renderer get the same objects on
            // every call.
            if (scaleSlot == empty) {
                scaleSlot = z.d_2.a(1.0f);
                composer.g0(scaleSlot);
            }
            final z.c_2 scale = (z.c_2) scaleSlot;
            Object progressSlot = composer.L();
            if (progressSlot == empty) {
                progressSlot = z.d_2.a(0.0f);
                composer.g0(progressSlot);
            }
            final z.c_2 progress = (z.c_2) progressSlot;
            Object outerDotScaleSlot = composer.L();
            if (outerDotScaleSlot == empty) {
                outerDotScaleSlot = z.d_2.a(0.0f);
                composer.g0(outerDotScaleSlot);
            }
            final z.c_2 outerDotScale = (z.c_2) outerDotScaleSlot;
            Object dotScaleSlot = composer.L();
            if (dotScaleSlot == empty) {
                dotScaleSlot = z.d_2.a(0.0f);
                composer.g0(dotScaleSlot);
            }
            final z.c_2 dotScale = (z.c_2) dotScaleSlot;
            Object ringStartSlot = composer.L();
            if (ringStartSlot == empty) {
                ringStartSlot = z.d_2.a(0.0f);
                composer.g0(ringStartSlot);
            }
            final z.c_2 ringStart = (z.c_2) ringStartSlot;
            Object ringEndSlot = composer.L();
            if (ringEndSlot == empty) {
                ringEndSlot = z.d_2.a(0.0f);
                composer.g0(ringEndSlot);
            }
            final z.c_2 ringEnd = (z.c_2) ringEndSlot;
            // Reading the click count here makes it the key passed with the animator to k1.b_2.f,
            // and each addClick changes that key.
            final Object clicks = state.clicks.getValue();
            boolean animatorChanged = composer.h(progress) | composer.h(ringStart) | composer.h(ringEnd) | composer.h(state) | composer.h(scale) | composer.h(outerDotScale) | composer.h(dotScale);
            Object animator = composer.L();
            // animationSpeed is not among the compared inputs, so a new speed alone keeps the
            // animator built with the earlier speed.
            if (animatorChanged || animator == empty) {
                animator = new StaggeredAnimator(progress, ringStart, ringEnd, state, scale, animationSpeed, outerDotScale, dotScale, null);
                composer.g0(animator);
            }
            k1.b_2.f((gj.e_2) animator, clicks, composer);
            Object interactionSlot = composer.L();
            if (interactionSlot == empty) {
                // The same interaction source is used by the press effect and by the clickable
                // modifier, which ties presses to the scale value.
                interactionSlot = new k_2();
                composer.g0(interactionSlot);
            }
            final k_2 interactionSource = (k_2) interactionSlot;
            boolean scaleChanged = composer.h(scale);
            Object pressEffect = composer.L();
            if (scaleChanged || pressEffect == empty) {
                pressEffect = new ke.d_2(11, interactionSource, scale, null);
                composer.g0(pressEffect);
            }
            k1.b_2.f((gj.e_2) pressEffect, interactionSource, composer);
            final i_2 role = new i_2(0);
            // The handler is rebuilt when onClick, animate or the state is reported changed; it
            // takes onClick, state and animate in that order.
            final boolean clickChanged = (dirty & 896) == 256 | (dirty & 14) == 4 | composer.h(state);
            Object clickHandler = composer.L();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new a2_2(3, onClick, state, animate);
                composer.g0(clickHandler);
            }
            // A disabled button is drawn at 0.38 alpha and gets enabled = false for clicks, while
            // an enabled one keeps an alpha of 1.0.
            final w1.r_2 clickableModifier = jj.a_2.h(androidx.compose.foundation.a_2.c(modifier, interactionSource, null, enabled, role, (gj.a_2) clickHandler, 8), enabled ? 1.0f : 0.38f);
            boolean rendererChanged = composer.h(progress) | composer.e(activeShade) | composer.e(inactiveShade) | composer.h(dotScale) | composer.h(outerDotScale) | composer.h(ringStart) | composer.h(ringEnd) | activeColorChanged | inactiveColorChanged;
            Object renderer = composer.L();
            if (rendererChanged || renderer == empty) {
                // Colour order is activeColor, activeShade, inactiveColor, inactiveShade. A changed
                // base colour or shade rebuilds the renderer.
                renderer = new SparkRenderer(progress, activeColor, activeShade, inactiveColor, inactiveShade, dotScale, outerDotScale, ringStart, ringEnd);
                composer.g0(renderer);
            }
            w1.r_2 drawModifier = androidx.compose.ui.draw.a_2.a(clickableModifier, (gj.c_2) renderer);
            // scale is read during composition. At exactly 1.0 the draw modifier is used as is;
            // otherwise a graphics layer scales both axes by it, so 1.2 enlarges the button by a
            // fifth.
            float currentScale = ((Number) scale.d()).floatValue();
            w1.r_2 scaledModifier = currentScale != 1.0f || currentScale != 1.0f
                    ? androidx.compose.ui.graphics.a_2.c(drawModifier, currentScale, currentScale, 0.0f, 0.0f, null, 524284) : drawModifier;
            final p0_2 measurePolicy = l.d(w1.c_2.m, false);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final l1_2 localMap = composer.l();
            w1.r_2 materializedModifier = w1.a_2.c(composer, scaledModifier);
            j_2.g.getClass();
            h factory = v2.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            k1.b_2.w(v2.i_2.f, measurePolicy, composer);
            k1.b_2.w(v2.i_2.e, localMap, composer);
            final v2.g_2 setCompositeKeyHash = v2.i_2.g;
            // The key hash is written when composer.S is set or when the stored slot value differs
            // from it.
            if (composer.S || !hj.k_2.a(composer.L(), compositeKeyHash)) {
                b0_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            k1.b_2.w(v2.i_2.d, materializedModifier, composer);
            // content runs inside the node after its policy, locals and modifier are set, and
            // before composer.p(true) closes it.
            content.l(composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        // The captured values are the ones after defaults were applied, including a remembered
        // state, so a re-run reuses them and creates no new state.
        q1_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            final SparkButtonContent sparkButtonContent = new SparkButtonContent(onClick, modifier, animate, enabled, state, activeColor, inactiveColor, animationSpeed, content, changed, defaults);
            recomposeScope.d = sparkButtonContent;
        }
    }

    /**
     * Creates the state with its counter at 0 the first time its slot is empty, and returns that
     * same object afterwards. It must sit at the same point in the slot order on every call.
     */
    public static final SparkButtonState rememberSparkButtonState(final s_2 composer) {
        Object sparkButtonState = composer.L();
        if (sparkButtonState == n_2.a) {
            final c1_2 clicks = new c1_2(0);
            final SparkButtonState newState = new SparkButtonState();
            sparkButtonState = newState;
            newState.clicks = clicks;
            composer.g0(sparkButtonState);
        }
        return (SparkButtonState) sparkButtonState;
    }
}
