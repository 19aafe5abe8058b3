// Stand-in under an invented name: n2.c_2 is a bag of statics that R8 merged from several libraries;
// this thin class hands each member the callers use on to the real one:
//   a(capacity, overflow, mask)  kotlinx.coroutines Channel(capacity) (mask 2: overflow not given, then
//                                SUSPEND; otherwise R8's BufferOverflow ordinal + 1; 4: no
//                                onUndeliveredElement)
//   l(closeable, cause)          kotlin.io closeFinally: close, a failure added to cause as suppressed
//   w(key, bundle)               androidx.savedstate getSavedState: the Bundle saved under key
//   J(map)                       coil's toImmutableMap: an unmodifiable copy
//   t(resolver)                  androidx.concurrent CallbackToFutureAdapter.getFuture (1.1.0): the future
//                                the resolver's completer settles (WorkManager's operations)
//   j(writer, location, group, parent)  Compose runtime: the trace frames of the groups from the
//                                writer's current group up (none recorded here)
package n2;

import android.os.Bundle;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    private c_2() {
    }

    public static List j(k1.f2_2 writer, Object location, int group, Object parent) {
        return new ArrayList();
    }

    public static Channel a(int capacity, int overflow, int mask) {
        BufferOverflow onOverflow = (mask & 2) != 0 || overflow <= 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow - 1];
        return ChannelKt.Channel(capacity, onOverflow, null);
    }

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Bundle w(String key, Bundle bundle) {
        Bundle saved = bundle.getBundle(key);
        if (saved == null) {
            throw new IllegalArgumentException("No saved state (a Bundle) under the key '" + key + "'");
        }
        return saved;
    }

    public static Map J(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static com.google.common.util.concurrent.ListenableFuture t(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }
}
