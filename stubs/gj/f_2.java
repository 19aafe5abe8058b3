// Stand-in under an invented name: gj.f_2 is kotlin.jvm.functions.Function3 as R8 left it; the
// app's classes implement f, and invoke hands on to it, so an instance is a real Function3.
package gj;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
