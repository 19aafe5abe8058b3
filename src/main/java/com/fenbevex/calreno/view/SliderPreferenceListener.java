package com.fenbevex.calreno.view;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * What SliderPreference does with its slider: while it is dragged, the summary follows it; the value is
 * kept (SliderPreference.setValue) when the drag ends.
 */
final class SliderPreferenceListener implements Slider.OnChangeListener, Slider.OnSliderTouchListener {
    private final SliderPreference preference;

    SliderPreferenceListener(SliderPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        ((TextView) preference.binding.cache).setText((CharSequence) preference.formatter.invoke(value));
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
        // Nothing is kept until the drag ends.
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        preference.setValue(slider.getValue());
    }
}
