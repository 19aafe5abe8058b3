// Stand-in under an invented name: animation-core's AnimationVector as R8 left it (its get and size are
// internal in the real class): a(index) = the component, b() = the size; of(values) makes one.
package z;

public abstract class p_2 {
    public abstract float a(int index);

    public abstract int b();

    public static p_2 of(float[] values) {
        return new p_2() {
            @Override
            public float a(int index) {
                return values[index];
            }

            @Override
            public int b() {
                return values.length;
            }
        };
    }
}
