// Stand-in under an invented name: ui-graphics' boxed TransformOrigin as R8 left it (packedValue = the
// packed value; Java can't call unbox-impl).
package graphics;

public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }
}
