// Stand-in under an invented name: runtime's internal RememberManager as the slot-table walk uses it
// (no public API): effects = the deactivated node callbacks it collects, record(holder) = forgetting
// the held RememberObserver (its onForgotten runs when the changes are applied).
package app.lambdas;

import java.util.ArrayList;
import java.util.List;

import app.runtime.GroupEntry;

public class ChangeRecorder {
    public final List<Object> effects = new ArrayList<>();
    public final List<GroupEntry> forgotten = new ArrayList<>();

    public void record(GroupEntry holder) {
        forgotten.add(holder);
    }

    /** What the real manager does with what it collected once the changes are applied. */
    public void dispatch() {
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).owner.onForgotten();
        }
        forgotten.clear();
        for (Object effect : effects) {
            if (effect instanceof app.runtime.EffectEntry) {
                ((app.runtime.EffectEntry) effect).onDeactivate();
            }
        }
        effects.clear();
    }
}
