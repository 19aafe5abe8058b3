// Stand-in under an invented name: hj.t is kotlin.jvm.internal.Ref.IntRef (a captured local the lambdas
// write), field i = element. The real class is final, so this is a small box of its own.
package hj;

public final class t implements java.io.Serializable {
    public int i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
