// Stand-in under an invented name: functions.UnaryFunction is kotlin.jvm.functions.Function1 (the readable twin);
// the code calls invoke, so this only names the real interface.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
