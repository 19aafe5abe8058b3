// Stand-in under a readable invented name: intrinsics.CoroutineFactory is kotlin.coroutines.intrinsics'
// IntrinsicsKt as R8 left it; create(block, receiver, completion) is createCoroutineUnintercepted,
// which this thin class hands it on to.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    public static Continuation create(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
