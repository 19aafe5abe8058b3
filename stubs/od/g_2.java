// Stand-in under an invented name: od.g_2 is the managerCallback of Material's BaseTransientBottomBar
// (SnackbarManager.Callback, package-private in Material): the key of one snackbar in the manager's
// current/next slots.
package od;

import com.google.android.material.snackbar.Snackbar;

public final class g_2 {
    public final Snackbar snackbar;

    g_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}
