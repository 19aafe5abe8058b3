// Stand-in under an invented name: hj.Lambda is kotlin.jvm.internal.Lambda (a lambda class of the
// given arity).
package hj;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
