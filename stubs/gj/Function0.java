// Stand-in under an invented name: gj.Function0 is kotlin.jvm.functions.Function0 (the readable twin of gj.a_2);
// the code calls invoke, so this only names the real interface.
package gj;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
