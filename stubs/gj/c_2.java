// Stand-in under an invented name: gj.c_2 is kotlin.jvm.functions.Function1 as R8 left it; the app's
// classes implement b, and invoke hands on to it, so an instance is a real Function1. It extends the raw
// interface, so an instance passes where a typed one is asked for.
package gj;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
