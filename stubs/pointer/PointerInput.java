// Stand-in under an invented name: ui's PointerInputChange as the not-a-mouse filter of
// app.core.ActionDispatcher kind 21 reads its PointerType (type: 0 Unknown, 1 Touch, 2 Mouse,
// 3 Stylus, 4 Eraser; Java can't call getType-T8wyACA).
package pointer;

public final class PointerInput {
    public final int type;

    public PointerInput(int type) {
        this.type = type;
    }
}
