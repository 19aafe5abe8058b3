// Stand-in under an invented name: an R8-merged click lambda of foundation's text context menu (no
// public API): kind 4 = the menu item's action, 5 = the classification's own intent, 6 = a remote
// action's intent.
package app.compose2;

public final class c1_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public c1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        try {
            if (kind == 6 && target instanceof android.app.RemoteAction) {
                ((android.app.RemoteAction) target).getActionIntent().send();
            } else if (kind == 5 && target instanceof android.view.textclassifier.TextClassification) {
                android.app.PendingIntent intent = null;
                java.util.List<android.app.RemoteAction> actions = ((android.view.textclassifier.TextClassification) target).getActions();
                if (!actions.isEmpty()) {
                    intent = actions.get(0).getActionIntent();
                }
                if (intent != null) {
                    intent.send();
                }
            } else if (kind == 4 && target instanceof t0.d_2 && ((t0.d_2) target).d != null) {
                ((t0.d_2) target).d.invoke(new t0.g_2(null));
            }
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
