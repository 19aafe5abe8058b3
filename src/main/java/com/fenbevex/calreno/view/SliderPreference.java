/*
 * Keeps a float preference clamped to a configured range and shows it as a Material slider with
 * optional step buttons and a formatted summary. The constructor reads range, step, start value,
 * format and icons from styled attributes. setValue clamps the value and writes it to
 * SharedPreferences when it differs from what is stored there. Binding in m wires the row's views
 * to the current state, while p and s supply the XML default and the restored value.
 */
package com.fenbevex.calreno.view;

import app.content.ContentHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import preference.Preference;

import preference.PreferenceHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.fenbevex.calreno.R;

import worker.ResultKt;

import statuslist.Styleables;

import java.util.ArrayList;
import java.util.Collections;

import common.SharedBase;

import util.MessageViewUtils;

import formatting.ValueFormatter;

import listeners.StepClickListener;

public final class SliderPreference extends Preference {

    /**
     * Fixed at 0.5, matching the fallbacks used by the constructor, p and s.
     */
    public final float defaultValue;

    public final ValueFormatter formatter;

    /**
     * Current value as clamped by setValue; it is 0 until the constructor's setValue call.
     */
    public float value;

    public String format;

    public ContentHolder binding;

    public float stepSize;

    public float minValue;

    public float maxValue;

    public Drawable decrementIcon;

    public Drawable incrementIcon;

    public SliderPreference(Context context, AttributeSet attrs) {
        // Flags 12 has bit 2 clear (12 & 2 = 0), so the given attributes are used.
        this(context, attrs, 12);
    }

    public SliderPreference(Context context, AttributeSet attrs, int flags) {
        // When bit 2 of flags is set, the attributes are dropped and only the preferenceStyle
        // theme defaults apply.
        super(context, (flags & 2) != 0 ? null : attrs, R.attr.preferenceStyle);
        AttributeSet styledAttrs = (flags & 2) != 0 ? null : attrs;
        this.defaultValue = 0.5f;
        this.format = "%3.1f";
        this.formatter = new ValueFormatter(5, this);
        this.N = R.layout.pref_slider;
        TypedArray typedArray = context.obtainStyledAttributes(styledAttrs, Styleables.sliderPreference,
                R.attr.preferenceStyle, 0);
        // The range must be read before setValue below, which clamps against minValue and
        // maxValue.
        this.minValue = typedArray.getFloat(2, 0.0f);
        this.maxValue = typedArray.getFloat(3, 1.0f);
        this.stepSize = typedArray.getFloat(1, 0.1f);
        // Since value starts at 0, an initial value that clamps to 0 returns early in setValue and
        // is neither persisted nor followed by i().
        setValue(typedArray.getFloat(0, 0.5f));
        String format = typedArray.getString(4);
        if (format == null) {
            format = "%3.1f";
        }
        this.format = format;
        // A resource id of -1 means the attribute is absent, so the icon stays null and m hides
        // that button.
        int id = typedArray.getResourceId(6, -1);
        if (id != -1) {
            this.decrementIcon = SharedBase.getDrawable(context, id);
        }
        int id2 = typedArray.getResourceId(5, -1);
        if (id2 != -1) {
            this.incrementIcon = SharedBase.getDrawable(context, id2);
        }
        typedArray.recycle();
    }

    /**
     * Clamps newValue to [minValue, maxValue]; with min 0 and max 1, 1.3 becomes 1.0 and -0.2
     * becomes 0.0. An unchanged clamped value returns before any write, so repeated calls with the
     * same value do not reach i().
     */
    public final void setValue(float newValue) {
        float clamper = this.minValue;
        float max = Float.max(clamper, Float.min(newValue, this.maxValue));
        if (max == this.value) {
            return;
        }
        this.value = max;

        if (G()) {
            // NaN stands for no stored entry, and because NaN never equals a float, a missing key
            // always leads to a write.
            float persisted = Float.NaN;
            if (G() && f() == null) {
                SharedPreferences preferences = j.j();
                persisted = preferences.getFloat(this.u, Float.NaN);
            }

            if (max != persisted) {
                if (f() != null) {
                    throw new UnsupportedOperationException("Not implemented on this data store");
                }
                SharedPreferences.Editor editor = j.j().edit();
                editor.putFloat(this.u, max);
                editor.apply();
            }
        }
        i();
    }

    @Override
    public final void m(PreferenceHolder preferenceViewHolder) {
        super.m(preferenceViewHolder);
        View itemView = preferenceViewHolder.itemView;
        int missingId = R.id.decrement;
        MaterialButton materialButton = (MaterialButton) ResultKt.findChildViewById(itemView, R.id.decrement);
        if (materialButton != null) {
            missingId = R.id.increment;
            MaterialButton materialButton2 = (MaterialButton) ResultKt.findChildViewById(itemView, R.id.increment);
            if (materialButton2 != null) {
                missingId = R.id.slider;
                Slider slider = (Slider) ResultKt.findChildViewById(itemView, R.id.slider);
                if (slider != null) {
                    missingId = android.R.id.summary;
                    TextView textView = (TextView) ResultKt.findChildViewById(itemView, android.R.id.summary);
                    if (textView != null) {
                        missingId = android.R.id.title;
                        if (((TextView) ResultKt.findChildViewById(itemView, android.R.id.title)) != null) {
                            LinearLayout linearLayout = (LinearLayout) itemView;
                            // Across this method binding.flags is used as the slider,
                            // binding.cache as the summary, binding.values for the decrement icon
                            // and binding.labels for the increment icon.
                            this.binding = new ContentHolder(linearLayout, materialButton2, materialButton, slider, textView, 18);
                            linearLayout.setClickable(false);
                            Slider slider1 = (Slider) this.binding.flags;
                            // Clearing first keeps a rebound view from accumulating listeners from
                            // earlier binds.
                            slider1.clearOnChangeListeners();
                            slider1.clearOnSliderTouchListeners();
                            SliderPreferenceListener listener = new SliderPreferenceListener(this);
                            slider1.addOnChangeListener(listener);
                            slider1.addOnSliderTouchListener(listener);
                            Float[] initialValue = {this.value};
                            ArrayList<Float> arrayList3 = new ArrayList<>();
                            Collections.addAll(arrayList3, initialValue);
                            slider1.setValue(arrayList3.get(0));
                            slider1.setValueTo(this.maxValue);
                            slider1.postInvalidate();
                            slider1.setValueFrom(this.minValue);
                            slider1.postInvalidate();
                            float step = this.stepSize;
                            // A step of 0 is accepted; only a negative step is rejected here.
                            if (step < 0.0f) {
                                throw new IllegalArgumentException("The stepSize(" + step + ") must be 0, or a factor of the valueFrom(" + slider1.getValueFrom() + ")-valueTo(" + slider1.getValueTo() + ") range");
                            }
                            if (slider1.getStepSize() != step) {
                                slider1.setStepSize(step);
                                slider1.postInvalidate();
                            }
                            if (slider1.getLabelBehavior() != 2) {
                                slider1.setLabelBehavior(2);
                            }
                            ((Slider) this.binding.flags).setEnabled(h());
                            TextView textView2 = (TextView) this.binding.cache;
                            textView2.setVisibility(0);
                            // The summary text comes from formatter, called with the current value
                            // boxed as a Float.
                            textView2.setText((CharSequence) this.formatter.invoke(Float.valueOf(this.value)));
                            // A button without a configured icon is hidden rather than shown
                            // blank; StepClickListener kinds 0 and 1 tell the two buttons apart.
                            if (this.decrementIcon != null) {
                                MaterialButton materialButton3 = (MaterialButton) this.binding.values;
                                materialButton3.setIcon(this.decrementIcon);
                                materialButton3.setVisibility(0);
                                ((MaterialButton) this.binding.values).setOnClickListener(new StepClickListener(this, 0));
                            } else {
                                MessageViewUtils.hide((MaterialButton) this.binding.values);
                            }

                            if (this.incrementIcon != null) {
                                MaterialButton materialButton4 = (MaterialButton) this.binding.labels;
                                materialButton4.setIcon(this.incrementIcon);
                                materialButton4.setVisibility(0);
                                ((MaterialButton) this.binding.labels).setOnClickListener(new StepClickListener(this, 1));
                            } else {
                                MessageViewUtils.hide((MaterialButton) this.binding.labels);
                            }
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object p(TypedArray typedArray, int index) {
        return Float.valueOf(typedArray.getFloat(index, 0.5f));
    }

    @Override
    public final void s(Object initialValue) {
        // A null initial value becomes 0.5; any object that is not a Float makes the cast throw
        // ClassCastException.
        Number boxed = initialValue == null ? Float.valueOf(0.5f) : (Float) initialValue;
        float fValue = boxed.floatValue();
        // When G() holds and f() is null, a float stored under u replaces the default, which is
        // kept only if nothing was stored; setValue then clamps the result.
        if (G() && f() == null) {
            SharedPreferences preferences = j.j();
            fValue = preferences.getFloat(this.u, fValue);
        }
        setValue(fValue);
    }
}
