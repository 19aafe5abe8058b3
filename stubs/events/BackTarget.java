// Stand-in under an invented name: activity-compose's back handler target (internal): first = the
// navigation event dispatcher it registered with, second = the OnBackPressedDispatcher; one of them is set.
package events;

public final class BackTarget {
    public final Object first;
    public final Object second;

    public BackTarget(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
