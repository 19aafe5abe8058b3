// Stand-in under an invented name: the placeholder ui-text's link Saver stores for a clickable's
// listener (listeners are not saved).
package app.ui.lambdas;

public final class ClickAction {
}
