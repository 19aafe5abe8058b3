// Stand-in under an invented name: an R8-merged icon lambda of foundation's text context menu (no
// public API): kind 6 = the item's icon attribute, 7 = a drawable, 8 = a remote action's icon. Held
// as data only.
package e1;

public final class o1_2 {
    public final int kind;
    public final Object source;

    public o1_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
