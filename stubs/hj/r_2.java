// Stand-in under an invented name: hj.r_2 is kotlin.jvm.internal.Ref.BooleanRef (a captured local the lambdas
// write), field i = element. The real class is final, so this is a small box of its own.
package hj;

public final class r_2 implements java.io.Serializable {
    public boolean i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
