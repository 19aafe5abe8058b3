// Thin class under an invented name: app.preference.OnPreferenceChangeListener is androidx.preference's
// Preference.OnPreferenceChangeListener (preference 1.2.1) as the app's listeners implement it: they get
// the new value only (onPreferenceChanged), and the change is always kept (onPreferenceChange gives true).
package app.preference;

import androidx.preference.Preference;

public interface OnPreferenceChangeListener extends Preference.OnPreferenceChangeListener {
    void onPreferenceChanged(Object value);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        onPreferenceChanged(newValue);
        return true;
    }
}
