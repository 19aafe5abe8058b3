// Stand-in under an invented name: callbacks.Function4 is kotlin.jvm.functions.Function4 (the readable twin);
// the code calls invoke, so this only names the real interface.
package callbacks;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
