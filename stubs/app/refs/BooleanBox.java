// Stand-in under an invented name: app.refs.BooleanBox is kotlin.jvm.internal.Ref.BooleanRef (a captured local the lambdas
// write), field value = element. The real class is final, so this is a small box of its own.
package app.refs;

public final class BooleanBox implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
