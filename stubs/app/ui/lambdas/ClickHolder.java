// Stand-in under an invented name: ui-text's LinkAnnotation.Clickable as R8 left it where its Saver
// reads it: action = the tag saved with it.
package app.ui.lambdas;

public class ClickHolder {
    public Object action;
}
