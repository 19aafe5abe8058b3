// Stand-in under an invented name: hj.i_2 is kotlin.jvm.internal.FunctionReferenceImpl as R8 left it
// (a function reference: arity, owner class, name, JVM signature, flags).
package hj;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
