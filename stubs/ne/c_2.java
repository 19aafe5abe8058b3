// Thin interface under an invented name: ne.c_2 is something refreshed on a pull (library not identified
// from its one caller, app.ui.ListenerAdapter kind 3, the pull-to-refresh listener): c() refreshes it.
package ne;

public interface c_2 {
    void c();
}
