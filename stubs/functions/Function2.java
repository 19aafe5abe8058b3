// Stand-in under an invented name: functions.Function2 is kotlin.jvm.functions.Function2 (the readable twin);
// the code calls invoke, so this only names the real interface.
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
