// Stand-in under an invented name: od.k_2 is Material's BaseTransientBottomBar as the app code sees
// it: the snackbar it made (Snackbar.make), and w, the key SnackbarManager files it under
// (managerCallback), which ll.g_2.J asks about.
package od;

import com.google.android.material.snackbar.Snackbar;

public class k_2 {
    public final Snackbar snackbar;
    public final g_2 w;

    protected k_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.w = new g_2(snackbar);
    }
}
