// Stand-in under an invented name: h9.u_2 is WorkManager's Tracer (work 2.10, Configuration.tracer) as
// R8 left it, a class whose kind (a) its constructor takes. app.gesture.ActionCallback case 2 only
// checks it is there (the trace calls went inline); app.util.AppUtils builds one.
package h9;

public final class u_2 {
    public final int a;

    public u_2(int kind) {
        this.a = kind;
    }
}
