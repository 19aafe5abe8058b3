// Stand-in under an invented name: hj.v_2 is kotlin.jvm.internal.Ref.ObjectRef (a captured local the lambdas
// write), field i = element. The real class is final, so this is a small box of its own.
package hj;

public final class v_2 implements java.io.Serializable {
    public Object i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
