// Stand-in under an invented name: foundation's remeasurement handle of a lazy list (asked to
// remeasure when a drag step can't be applied without one; cancel() = forceRemeasure()).
package app.scrollcontrol;

public final class ScrollController {
    private final Runnable remeasure;

    public ScrollController(Runnable remeasure) {
        this.remeasure = remeasure;
    }

    public void cancel() {
        if (remeasure != null) {
            remeasure.run();
        }
    }
}
