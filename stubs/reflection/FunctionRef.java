// Stand-in under an invented name: reflection.FunctionRef is kotlin.jvm.internal.FunctionReferenceImpl
// (the readable twin of hj.i_2).
package reflection;

public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
