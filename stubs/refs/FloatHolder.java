// Stand-in under an invented name: refs.FloatHolder is kotlin.jvm.internal.Ref.FloatRef (a captured local the lambdas
// write), field value = element. The real class is final, so this is a small box of its own.
package refs;

public final class FloatHolder implements java.io.Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
