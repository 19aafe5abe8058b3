// Stand-in under an invented name: app.base.VoidResult is kotlin.Unit; the code reads its one value as
// VoidResult.INSTANCE (= Unit.INSTANCE, so the lambdas still return the real Unit).
package app.base;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
