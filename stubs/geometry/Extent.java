// Stand-in under an invented name: the ui-geometry value that the null test of
// app.core.ActionDispatcher kind 7 checks (only its type is used there).
package geometry;

public final class Extent {
}
