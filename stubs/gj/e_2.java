// Stand-in under an invented name: gj.e_2 is kotlin.jvm.functions.Function2 as R8 left it; the app's
// classes implement l, and invoke hands on to it, so an instance is a real Function2. It extends the raw
// interface, so an instance passes where a typed one is asked for.
package gj;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }
}
