// Stand-in under an invented name: runtime's internal SlotWriter.removeData(group, index, data) as the
// callers use it (no public API): remove(writer, index, data) clears the slot at index if it still
// holds data (the real one throws if it does not).
package app.runtime;

import androidx.compose.runtime.Composer;

public final class SlotOps {
    private SlotOps() {
    }

    public static void remove(SlotEditor writer, int index, Object data) {
        if (writer.slots.get(index) != data) {
            throw new IllegalStateException("Slot table is out of sync (expected " + data + ", got " + writer.slots.get(index) + ")");
        }
        writer.slots.set(index, Composer.Companion.getEmpty());
    }
}
