package statuslist;

import com.fenbevex.calreno.R;

/** The attribute arrays the app's views read from XML, as R8 left them in one class. */
public final class Styleables {
    private Styleables() {
    }

    /** SliderPreference's: 0 value, 1 stepSize, 2 minValue, 3 max, 4 format, 5 incrementIcon, 6 decrementIcon. */
    public static final int[] sliderPreference = R.styleable.SliderPreference;
}
