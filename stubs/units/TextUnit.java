// Stand-in under an invented name: ui-unit's boxed TextUnit as R8 left it (value = the packed value;
// Java can't call box-impl/unbox-impl).
package units;

public final class TextUnit {
    public final long value;

    public TextUnit(long value) {
        this.value = value;
    }
}
