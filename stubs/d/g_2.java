// Stand-in under an invented name: activity-compose's back handler as R8 left it, as
// app.core.SwitchContinuation case 7 keeps it current: c = the action a back press runs (the latest
// onBack the composable was given). A back press runs it.
package d;

public class g_2 extends androidx.activity.OnBackPressedCallback {
    public gj.a_2 c;

    public g_2(boolean enabled, gj.a_2 action) {
        super(enabled);
        this.c = action;
    }

    @Override
    public void handleOnBackPressed() {
        c.a();
    }
}
