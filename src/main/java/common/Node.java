package common;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The app bar included at the top of the coordinator screens' layouts (the "emptyState" field of
 * app.ui.binding.PagerBinding and its siblings): layout/search_app_bar, with the views the search
 * screen binds, the query field and the tabs.
 */
public final class Node implements ViewBinding {
    public final AppBarLayout appBar;
    public final EditText searchInput;
    public final TabLayout tabs;

    public Node(AppBarLayout appBar, EditText searchInput, TabLayout tabs) {
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.tabs = tabs;
    }

    /** The binding of an inflated search_app_bar (its root, or the include that carries it). */
    public static Node bind(View view) {
        return new Node((AppBarLayout) view, view.findViewById(R.id.searchInput), view.findViewById(R.id.tabs));
    }

    @Override
    public View getRoot() {
        return appBar;
    }
}
