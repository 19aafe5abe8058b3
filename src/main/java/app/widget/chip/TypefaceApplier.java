/*
 * Applies a typeface to a ChipView: mode 0 calls applyTypeface, any other mode
 * applyTypefaceFallback, and the chip is refreshed with false only when that call returns true.
 */
package app.widget.chip;

import android.graphics.Typeface;

public final class TypefaceApplier {
	public final int mode;
	public final ChipView target;

	public TypefaceApplier(ChipView target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	public final void apply(Typeface typeface) {
		switch (mode) {
			case 0: {
				ChipView chip = target;
				if (chip.applyTypeface(typeface)) {
					chip.refresh(false);
				}
				return;
			}
			default: {
				ChipView chip = target;
				if (chip.applyTypefaceFallback(typeface)) {
					chip.refresh(false);
				}
				return;
			}
		}
	}
}
