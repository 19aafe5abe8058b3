// Thin interface under an invented name: app.state.f_2 is androidx.preference 1.2.1's
// Preference.OnPreferenceChangeListener as app.dispatch.ActionDispatcher implements it for the settings
// screens: f(newValue) gets the new value only, and the change is always kept.
package app.state;

import androidx.preference.Preference;

public interface f_2 extends Preference.OnPreferenceChangeListener {
    void f(Object newValue);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        f(newValue);
        return true;
    }
}
