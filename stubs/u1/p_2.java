// Stand-in under an invented name: the Snapshot.Companion statics R8 left in TextFieldState's inlined
// startEdit (a read of isEditing without read observation): e() = currentThreadSnapshot,
// g(current) = makeCurrentNonObservable(current), j(previous, made, observer) = restoreNonObservable.
// They are Kotlin-internal (PublishedApi), so this is a Java class; snapshots travel as u1.f_2 handles.
// readObserver(snapshot) serves u1.f_2.e() (Snapshot.readObserver is Kotlin-internal too).
package u1;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    public static f_2 e() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new f_2(current);
    }

    public static f_2 g(f_2 current) {
        return new f_2(Snapshot.Companion.makeCurrentNonObservable(current == null ? null : current.snapshot));
    }

    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    public static void j(f_2 previous, f_2 nonObservable, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, nonObservable.snapshot, observer);
    }
}
