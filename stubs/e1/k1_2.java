// Stand-in under an invented name: the R8 switch map of foundation's Handle (q0.a0_2) in the
// selection manager: Cursor 3, SelectionStart 1, SelectionEnd 2.
package e1;

public final class k1_2 {
    public static final int[] $SwitchMap$q0$a0_2 = {3, 1, 2};

    private k1_2() {
    }
}
