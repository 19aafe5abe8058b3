// Stand-in under an invented name: the transition state material3's dropdown menu content reads
// (no public API for this holder): visible = whether the menu is shown (a State of Boolean).
package animation;

import androidx.compose.runtime.State;

public class VisibilityScope {
    public State visible;
}
