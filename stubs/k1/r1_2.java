// Stand-in under an invented name: an R8-merged lambda class R8 left in k1.r1_2; kind 28 = the label
// of a text-classification remote action in foundation's text context menu.
package k1;

public final class r1_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public r1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (target instanceof android.app.RemoteAction) {
            return ((android.app.RemoteAction) target).getTitle().toString();
        }
        return "";
    }
}
