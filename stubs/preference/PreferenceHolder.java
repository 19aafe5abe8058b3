// Stand-in under a readable invented name: androidx.preference 1.2.1's PreferenceViewHolder as
// preference.Preference hands it to com.fenbevex.calreno.view.SliderPreference's bind hook: itemView =
// the row's view, holder = the real view holder.
package preference;

import android.view.View;

import androidx.preference.PreferenceViewHolder;

public final class PreferenceHolder {
    public final PreferenceViewHolder holder;
    public final View itemView;

    public PreferenceHolder(PreferenceViewHolder holder) {
        this.holder = holder;
        itemView = holder.itemView;
    }
}
