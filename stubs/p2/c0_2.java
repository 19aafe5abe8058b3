// Stand-in under an invented name: ui's internal SuspendingPointerInputModifierNodeImpl (no public
// API); only its type is used (v2.f_2.w gives its layout node), from Java and Kotlin callers.
package p2;

public abstract class c0_2 implements androidx.compose.ui.input.pointer.PointerInputScope {
    public v2.d0_2 layoutNode = new v2.d0_2();
}
