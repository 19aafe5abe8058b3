// Stand-in under an invented name: functions.Function0 is kotlin.jvm.functions.Function0 (the readable twin);
// the code calls invoke, so this only names the real interface.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
