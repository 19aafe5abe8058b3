// Stand-in under an invented name: ui-text TextLayoutResult as the no-op onTextLayout callback of
// app.core.ActionDispatcher kind 2 names it (only its type is used there).
package text;

public final class TextLayout {
}
