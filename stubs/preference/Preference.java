// Stand-in under an invented name: androidx.preference 1.2.1's Preference as com.fenbevex.calreno.view.
// SliderPreference extends it, with the members R8 renamed: G = shouldPersist, f = getPreferenceDataStore,
// h = isEnabled, i = notifyChanged, u = the key, j.j() = the manager's SharedPreferences, N = the layout
// resource (applied when attached); the hooks m / p / s are called from the real onBindViewHolder
// (with the holder as preference.PreferenceHolder), onGetDefaultValue and onSetInitialValue. It is a
// real Preference.
package preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceViewHolder;

public abstract class Preference extends androidx.preference.Preference {
    public final Manager j = new Manager();
    public String u;
    public int N;

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        u = getKey();
    }

    public final boolean G() {
        return shouldPersist();
    }

    public final PreferenceDataStore f() {
        return getPreferenceDataStore();
    }

    public final boolean h() {
        return isEnabled();
    }

    public final void i() {
        notifyChanged();
    }

    public void m(PreferenceHolder holder) {
    }

    public Object p(TypedArray attributes, int index) {
        return null;
    }

    public void s(Object defaultValue) {
    }

    @Override
    public void setKey(String key) {
        super.setKey(key);
        u = key;
    }

    @Override
    protected void onAttachedToHierarchy(PreferenceManager manager) {
        if (N != 0 && N != getLayoutResource()) {
            setLayoutResource(N);
        }
        super.onAttachedToHierarchy(manager);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        m(new PreferenceHolder(holder));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray attributes, int index) {
        return p(attributes, index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        s(defaultValue);
    }

    /** The PreferenceManager as R8 named its SharedPreferences getter: j. */
    public final class Manager {
        public SharedPreferences j() {
            return getPreferenceManager().getSharedPreferences();
        }
    }
}
