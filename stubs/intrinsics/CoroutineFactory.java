// Stand-in under an invented name: intrinsics.CoroutineFactory.create is
// kotlin.coroutines.intrinsics.createCoroutineUnintercepted(receiver, completion) of a suspend
// function with a receiver.
package intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation<Unit> create(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
