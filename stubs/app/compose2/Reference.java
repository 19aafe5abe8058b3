// Stand-in under an invented name: the key of a material3 snackbar host item (the SnackbarData
// being shown), as app.core.SuspendLambdaDispatcher kind 16 compares it.
package app.compose2;

public final class Reference {
    public final Object data;

    public Reference(Object data) {
        this.data = data;
    }
}
