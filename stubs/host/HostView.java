// Stand-in under an invented name: a library view R8 left behind app.core.ActionDispatcher kind 1, a
// callback that asks the view to redraw itself (refresh). The stand-in redraws through its callback.
package host;

public class HostView {
    private final Runnable redraw;

    public HostView(Runnable redraw) {
        this.redraw = redraw;
    }

    public void refresh() {
        redraw.run();
    }
}
