// Stand-in under an invented name: ui's PointerInputEventData (internal): a = pointer id, h = issuesEnterExit.
package p2;

public final class t {
    public final long a;
    public final boolean h;

    public t(long id, boolean issuesEnterExit) {
        this.a = id;
        this.h = issuesEnterExit;
    }
}
