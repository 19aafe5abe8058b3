// Stand-in under an invented name: foundation's internal TextDragObserver (R8 names: b(point)
// onStart, e(delta) onDrag, a / c / d the no-argument callbacks, onCancel); offsets packed.
package q0;

public interface p0_2 {
    default void a() {
    }

    default void b(long point) {
    }

    default void c() {
    }

    default void d() {
    }

    void e(long delta);

    default void onCancel() {
    }
}
