// Stand-in for MaterialDrawer's drawer-item type (IDrawerItem; com.mikepenz:materialdrawer 9.x is not
// served): what the slider keeps in an item view's material_drawer_item tag.
package drawer;

import androidx.recyclerview.widget.RecyclerView;

public interface DrawerItem<VH extends RecyclerView.ViewHolder> {
}
