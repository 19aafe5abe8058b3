/*
 * Modifier node whose only state is one mutable LayoutNode field.
 */
package app.status;

import app.node.ModifierNodeBase;
import app.node.LayoutNode;

public final class NodeWrapper extends ModifierNodeBase {
    public LayoutNode node;
}
