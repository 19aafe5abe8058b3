// Stand-in under an invented name: app.functions.Callback1 is kotlin.jvm.functions.Function1 (the readable twin);
// the code calls invoke, so this only names the real interface.
package app.functions;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
