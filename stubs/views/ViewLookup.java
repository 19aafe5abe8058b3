// Stand-in under a readable invented name: viewbinding 8.2.2's ViewBindings.findChildViewById, as the
// generated bindings merged into app.pool.ResourcePool (inflate) look their views up: the first
// descendant of root (root not included) with the id, or null.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
