// Stand-in under an invented name: gj.g_2 is kotlin.jvm.functions.Function4 as R8 left it; the app's
// classes implement j, and invoke hands on to it, so an instance is a real Function4. It extends the raw
// interface, so an instance passes where a typed one is asked for.
package gj;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
