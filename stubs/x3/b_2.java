// Stands for androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences
// (constraintlayout-compose 1.1.1), what createRefs() gives, under its invented name
// (app.poll.ui.StatusActionsContent): a = the scope (its this$0); its componentN() are a.d() (createRef).
package x3;

public class b_2 {
    public final j_2 a;

    public b_2(j_2 a) {
        this.a = a;
    }
}
