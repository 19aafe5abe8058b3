// Stand-in under an invented name: errors.UnhandledCase is kotlin.NoWhenBranchMatchedException as the code names it.
package errors;

public class UnhandledCase extends kotlin.NoWhenBranchMatchedException {
    public UnhandledCase() {
        super();
    }

    public UnhandledCase(String message) {
        super(message);
    }
}
