// Stand-in under an invented name: a foundation lazy-layout state as R8 left it where a two-argument
// lambda hands it the Density: offset(density) = its scroll offset for that density (kept value).
package layout;

public class ListState {
    public Object offset;

    public Object offset(androidx.compose.ui.unit.Density density) {
        return offset;
    }
}
