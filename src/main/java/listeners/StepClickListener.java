package listeners;

import android.view.View;

import com.fenbevex.calreno.view.SliderPreference;

/**
 * A tap on a SliderPreference's step button: kind 0 (decrement) lowers the value by one step, kind 1
 * (increment) raises it; the preference keeps it within its range and stores it.
 */
public final class StepClickListener implements View.OnClickListener {
    private final SliderPreference preference;
    private final int kind;

    public StepClickListener(SliderPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        float step = kind == 0 ? -preference.stepSize : preference.stepSize;
        preference.setValue(preference.value + step);
    }
}
