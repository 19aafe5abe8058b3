/*
 * Produces a LayoutNode for a given InteractionSource; also redeclares hashCode.
 */
package app.status;

import app.collect.InteractionSource;

import app.node.LayoutNode;

public interface NodeFactory {
    LayoutNode createNode(InteractionSource interactionSource);

    @Override
    int hashCode();
}
