// Stand-in under an invented name: app.functional.Function1 is kotlin.jvm.functions.Function1 as
// implemented by an R8-merged lambda whose body is named invokeSuspend; invoke hands on to it.
package app.functional;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invokeSuspend(Object p1);

    @Override
    default Object invoke(Object p1) {
        return invokeSuspend(p1);
    }
}
