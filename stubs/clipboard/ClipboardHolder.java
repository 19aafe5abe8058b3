// Stand-in under an invented name: ui's clipboard change listener registry (internal): listeners.
package clipboard;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClipboardHolder {
    public final List<Function1> listeners = new ArrayList<>();
}
