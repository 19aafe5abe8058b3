// Stand-in under an invented name: hj.u_2 is kotlin.jvm.internal.Ref.LongRef (a captured local the lambdas
// write), field i = element. The real class is final, so this is a small box of its own.
package hj;

public final class u_2 implements java.io.Serializable {
    public long i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
