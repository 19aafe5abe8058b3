/*
 * Reads the elevation overlay switch, the overlay, accent and surface colours and the screen
 * density from a Context once, at construction. compositeOverlay then uses these to adjust a
 * colour for a given elevation. A colour is changed only when the switch is on and that colour,
 * passed through q4.a_2.e with 0xff, equals the surface colour; any other colour is returned
 * unchanged.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.fenbevex.calreno.R;

public final class ElevationOverlayProvider {

    /**
     * Math.round of 5.1000000000000005 is 5, so this constant is 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);

    public final boolean elevationEnabled;

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.elevationEnabled =
                ha.g_2.G(
                        context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor =
                a.a_2.y(context, R.attr.elevationOverlayColor, 0);
        this.accentColor =
                a.a_2.y(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor =
                a.a_2.y(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    // Blends the elevation overlay into colours that match the opaque surface colour.
    public final int compositeOverlay(int curColor, float elevation) {
        if(elevationEnabled && q4.a_2.e(curColor, 0xff) == surfaceColor) {
            float overlayAlphaFraction = 0f;
            // Elevation is divided by density to get dp, and the fraction is (ln(1 + dp) * 4.5 +
            // 2) / 100, capped at 1. For 8 dp, ln 9 is about 2.197, times 4.5 gives about 9.89,
            // plus 2 gives about 11.89, so the fraction is about 0.119. A zero or negative
            // elevation, or a non-positive density, leaves it at 0.
            if(displayDensity > 0 && elevation > 0) {
                float dp = elevation / displayDensity;
                overlayAlphaFraction = ((float) Math.log1p(dp) * 4.5f + 2.0f) / 100.0f;
                overlayAlphaFraction = Math.min(overlayAlphaFraction, 1.0f);
            }

            int curAlpha = Color.alpha(curColor);
            int overlaidColor = q4.a_2.e(curColor, 0xff);
            overlaidColor = a.a_2.H(overlaidColor, overlayAlphaFraction, overlayColor);
            if (overlayAlphaFraction > 0 && accentColor != 0) {
                overlaidColor = q4.a_2.c(
                        q4.a_2.e(
                                accentColor, DEFAULT_ELEVATION_DP),
                        overlaidColor);
            }
            curColor = q4.a_2.e(overlaidColor, curAlpha);
        }
        return curColor;
    }
}
