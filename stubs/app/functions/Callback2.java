// Stand-in under an invented name: app.functions.Callback2 is kotlin.jvm.functions.Function2 (the readable twin);
// the code calls invoke, so this only names the real interface.
package app.functions;

public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
