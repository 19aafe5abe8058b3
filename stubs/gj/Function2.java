// Stand-in under an invented name: gj.Function2 is kotlin.jvm.functions.Function2 (the readable twin of gj.e_2);
// the code calls invoke, so this only names the real interface.
package gj;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
