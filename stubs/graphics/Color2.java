// Stand-in under an invented name: ui-graphics' boxed Color as R8 left it (value = the packed value;
// Java can't call box-impl/unbox-impl).
package graphics;

public final class Color2 {
    public final long value;

    public Color2(long value) {
        this.value = value;
    }
}
