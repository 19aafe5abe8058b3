// Stand-in under an invented name: refs.OffsetHolder is kotlin.jvm.internal.Ref.LongRef (a captured local the lambdas
// write), field value = element. The real class is final, so this is a small box of its own.
package refs;

public final class OffsetHolder implements java.io.Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
