// Stand-in under an invented name: the foundation overscroll constant that the
// LocalOverscrollFactory default reads (app.core.ActionDispatcher kind 4; unused there).
package app.status;

public final class ScrollDefaults {
    public static final int MODE = 0;

    private ScrollDefaults() {
    }
}
