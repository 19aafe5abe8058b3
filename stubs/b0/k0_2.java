// Stand-in under an invented name: foundation's internal FocusableNode as the text-field bodies
// of app/core read it (v = focused, D = the focus requester of its target), a composition-local
// consumer node (it reads LocalPinnableContainer).
package b0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public final class k0_2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public boolean v;
    public Object D;
}
