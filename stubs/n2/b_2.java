// Stand-in under an invented name: ui's boxed KeyEvent as R8 left it (a = the Android KeyEvent; Java
// can't call the value class's unbox-impl).
package n2;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
