// Stand-in under an invented name: functions.Function1 is kotlin.jvm.functions.Function1 (the readable
// twin of gj.c_2). The app's classes implement invoke; apply is the name one caller uses for invoke.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R apply(P1 p1) {
        return invoke(p1);
    }
}
