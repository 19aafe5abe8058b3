// Stand-in under an invented name: app.equality.ObjectHolder is kotlin.jvm.internal.Ref.ObjectRef (a captured local the lambdas
// write), field element = element. The real class is final, so this is a small box of its own.
package app.equality;

public final class ObjectHolder implements java.io.Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
