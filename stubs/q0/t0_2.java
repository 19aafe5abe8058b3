// Stand-in under an invented name: an R8-merged label lambda of foundation's text context menu (no
// public API): kind 6 = the menu item's label, 7 = the classification's label.
package q0;

public final class t0_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public t0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 6 && first instanceof t0.d_2) {
            return ((t0.d_2) first).b;
        }
        if (second instanceof android.view.textclassifier.TextClassification) {
            CharSequence label = ((android.view.textclassifier.TextClassification) second).getLabel();
            return label != null ? label.toString() : "";
        }
        return "";
    }
}
