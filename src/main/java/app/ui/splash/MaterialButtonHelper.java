/*
 * Holds the shape and drawable settings for a MaterialButton and pushes them into the layers of
 * its RippleDrawable background. a() reaches through ripple layer 0, an InsetDrawable around a
 * LayerDrawable, to one of that LayerDrawable's first two layers. b() gives both of those layers,
 * and the ripple's mask layer, the state shape c when set or else the base shape model b, and also
 * applies d when present. Most fields hold styling values; only a, b, c, d and t are read here.
 */
package app.ui.splash;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import k5.f_2;

import ld.a0_2;
import ld.b0_2;
import ld.k_2;
import ld.q_2;

public final class MaterialButtonHelper {
    public b0_2 c;
    public f_2 d;
    public le.a_2 e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public PorterDuff.Mode k;
    public ColorStateList l;
    public ColorStateList m;
    public ColorStateList n;
    public k_2 o;
    public boolean r;
    public RippleDrawable t;
    public int u;
    public boolean p = false;
    public boolean q = false;
    public boolean s = true;
    public final MaterialButton a;
    public q_2 b;

    public MaterialButtonHelper(MaterialButton button, q_2 shapeModel) {
        this.a = button;
        this.b = shapeModel;
    }

    /**
     * Returns null when there is no ripple or it has no layers; true selects layer 0 of the inner
     * LayerDrawable and false selects layer 1.
     */
    public final k_2 a(boolean firstLayer) {
        RippleDrawable rippleDrawable = this.t;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        RippleDrawable current = this.t;
        InsetDrawable insetDrawable = (InsetDrawable) current.getDrawable(0);
        LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
        return (k_2) layerDrawable.getDrawable(!firstLayer ? 1 : 0);
    }

    public final void b() {
        // Both inner layers get the same treatment: the state shape c wins over the plain model b,
        // and d is applied only when set.
        k_2 secondLayer = a(false);
        if (secondLayer != null) {
            b0_2 stateShape = this.c;
            if (stateShape != null) {
                secondLayer.z(stateShape);
            } else {
                secondLayer.c(this.b);
            }
            f_2 config = this.d;
            if (config != null) {
                secondLayer.r(config);
            }
        }
        k_2 firstLayer = a(true);
        if (firstLayer != null) {
            b0_2 firstStateShape = this.c;
            if (firstStateShape != null) {
                firstLayer.z(firstStateShape);
            } else {
                firstLayer.c(this.b);
            }
            f_2 firstConfig = this.d;
            if (firstConfig != null) {
                firstLayer.r(firstConfig);
            }
        }
        a0_2 mask = null;
        RippleDrawable rippleDrawable = this.t;
        // With more than two ripple layers the mask is layer 2, with exactly two it is layer 1,
        // and with one or none no mask is updated.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            RippleDrawable current = this.t;
            mask = current.getNumberOfLayers() > 2 ? (a0_2) current.getDrawable(2) : (a0_2) current.getDrawable(1);
        }
        if (mask != null) {
            // The mask always receives the base model b; the state shape and d reach it only when
            // the mask is also a k_2 drawable.
            mask.c(this.b);
            if (mask instanceof k_2) {
                k_2 maskDrawable = (k_2) mask;
                b0_2 maskStateShape = this.c;
                if (maskStateShape != null) {
                    maskDrawable.z(maskStateShape);
                }
                f_2 maskConfig = this.d;
                if (maskConfig != null) {
                    maskDrawable.r(maskConfig);
                }
            }
        }
    }
}
