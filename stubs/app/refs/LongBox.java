// Stand-in under an invented name: app.refs.LongBox is kotlin.jvm.internal.Ref.LongRef (a captured local the lambdas
// write), field value = element. The real class is final, so this is a small box of its own.
package app.refs;

public final class LongBox implements java.io.Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
