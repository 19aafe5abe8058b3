// Stand-in under an invented name: foundation's text context menu session, as the menu item click merged
// into app.flow.CompositeLambda (case 0) closes it.
package app.scope;

public interface CloseableScope {
    void close();
}
