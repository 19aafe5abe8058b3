// Stand-in under an invented name: what app.flow.CompositeLambda case 4 (a draw lambda over the server's
// limits: api.instance.InstanceInfo and a list) renders through; no library identified from that one
// caller.
package app.presenter;

import api.instance.InstanceInfo;
import app.draw.DrawContext;
import app.items.ItemList;
import java.util.List;

public interface Presenter {
    void render(DrawContext context, ItemList items, InstanceInfo info, List<?> instances);
}
