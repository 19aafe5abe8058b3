// Stand-in under an invented name: the bounds provider a bring-into-view request carries (a() = the
// child's bounds, a Rect or null).
package a2;

public class b_2 {
    public androidx.compose.ui.geometry.Rect bounds;

    public Object a() {
        return bounds;
    }
}
