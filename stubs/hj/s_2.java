// Stand-in under an invented name: hj.s_2 is kotlin.jvm.internal.Ref.FloatRef (a captured local the lambdas
// write), field i = element. The real class is final, so this is a small box of its own.
package hj;

public final class s_2 implements java.io.Serializable {
    public float i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
