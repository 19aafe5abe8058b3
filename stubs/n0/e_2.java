// Stand-in under an invented name: foundation's internal BringIntoViewResponderNode (no public API):
// w = the ContentInViewNode it hands requests to; X0(node, coordinates, provider) = the child's
// bounds local to the responder.
package n0;

import androidx.compose.ui.geometry.Rect;

public class e_2 {
    public f0.h w;

    public static Rect X0(e_2 node, v2.x0_2 coordinates, a2.b_2 provider) {
        Object bounds = provider.a();
        return bounds instanceof Rect ? (Rect) bounds : null;
    }
}
