// Stand-in under an invented name: b3.e_2 is kotlin.NoWhenBranchMatchedException as the code names it.
package b3;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }

    public e_2(String message) {
        super(message);
    }
}
