// Stand-in under an invented name: the key of a material3 snackbar host item (the SnackbarData
// shown), as app.core.SwitchContinuation kind 9 compares it.
package app.compose2;

public final class y4_2 {
    public final Object data;

    public y4_2(Object data) {
        this.data = data;
    }
}
