// Stand-in under a readable invented name: worker.ResultUtils is another name of the merged statics bag
// that worker.ResultKt and i9.w_2 also name; the code calls throwOnFailure, handed on to
// kotlin.ResultKt.throwOnFailure.
package worker;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
