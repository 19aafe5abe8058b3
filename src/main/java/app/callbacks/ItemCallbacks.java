package app.callbacks;

/**
 * What an item row of app.views.ItemViews.show acts through (TextFieldContentLambda kind 1 hands it on). No file names
 * a member of it, so it has none.
 */
public interface ItemCallbacks {
}
