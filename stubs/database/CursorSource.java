// Stand-in under an invented name: a Room query source that R8 passed to app.core.ActionDispatcher's
// one-argument constructor only to pick its kind 22 (the "no row may be read" statement callback, which
// throws); the constructor ignores it, so only its type is used.
package database;

public final class CursorSource {
}
