package app.models;

/**
 * The item that app.views.ItemViews.show draws (TextFieldContentLambda kind 1 hands it on). No file names a member of
 * it, so it has none.
 */
public interface ItemModel {
}
