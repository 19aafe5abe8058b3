// Stand-in under an invented name: app.refs.FloatBox is kotlin.jvm.internal.Ref.FloatRef (a captured local the lambdas
// write), field value = element. The real class is final, so this is a small box of its own.
package app.refs;

public final class FloatBox implements java.io.Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
