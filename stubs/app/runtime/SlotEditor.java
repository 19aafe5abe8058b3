// Stand-in under an invented name: runtime's internal SlotWriter (no public API), as far as the
// callers use it: the slots of the group being deactivated, which SlotOps.remove clears.
package app.runtime;

import java.util.List;

public class SlotEditor {
    public final List<Object> slots;

    public SlotEditor(List<Object> slots) {
        this.slots = slots;
    }
}
