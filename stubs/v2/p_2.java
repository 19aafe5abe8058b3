// Stand-in under an invented name: ui's GlobalPositionAwareModifierNode (i = onGloballyPositioned).
package v2;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class p_2 extends w1.q_2 {
    public abstract void i(LayoutCoordinates coordinates);
}
