// Stand-in under an invented name: runtime's internal ReusableRememberObserver (no public API): a
// RememberObserver that stays in the slot table when its group is deactivated for reuse.
package app.runtime;

import androidx.compose.runtime.RememberObserver;

public interface OwnedScope extends RememberObserver {
}
