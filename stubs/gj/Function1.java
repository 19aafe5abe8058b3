// Stand-in under an invented name: gj.Function1 is kotlin.jvm.functions.Function1 (the readable twin of gj.c_2);
// the code calls invoke, so this only names the real interface.
package gj;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
