// Stand-in under an invented name: runtime's internal RememberObserverHolder (no public API): owner = the
// remembered RememberObserver it holds.
package app.runtime;

import androidx.compose.runtime.RememberObserver;

public class GroupEntry {
    public final RememberObserver owner;

    public GroupEntry(RememberObserver owner) {
        this.owner = owner;
    }
}
