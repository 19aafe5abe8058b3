// Stand-in under an invented name: app.bits.InputEvent stands for the Compose runtime's StateObjectImpl
// as SuspendLambdaDispatcher case 28 (snapshotFlow's read observer) uses it: addFlags(state, kind) is
// StateObjectImpl.recordReadIn(ReaderKind(kind)), which marks the state as read by that kind of reader
// (4 = snapshotFlow). That member is internal to the runtime (its JVM name carries '-' and a module
// suffix), so neither Java nor Kotlin source can name it: it is looked up once by its name prefix.
package app.bits;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import java.lang.reflect.Method;

public final class InputEvent {
    private static final Method RECORD_READ_IN = find();

    private InputEvent() {
    }

    private static Method find() {
        for (Method method : StateObjectImpl.class.getMethods()) {
            if (method.getName().startsWith("recordReadIn") && method.getParameterCount() == 1) {
                return method;
            }
        }
        throw new IllegalStateException("StateObjectImpl.recordReadIn not found in this Compose runtime");
    }

    public static void addFlags(StateObjectImpl state, int readerKind) {
        try {
            RECORD_READ_IN.invoke(state, readerKind);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
