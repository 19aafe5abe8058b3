// Stand-in under an invented name: a library tree's node as app.core.ActionDispatcher kinds 9 and 10
// walk it (a node knows its parent; the key-value node, tree.KeyValueNode, is one kind of node).
package model;

public class Element {
    public final Element parent;

    public Element(Element parent) {
        this.parent = parent;
    }
}
