// Stand-in under an invented name: a library tree's key-value node (an entry under its parent), as
// app.core.ActionDispatcher kind 9 (its enclosing entry) and kind 10 ("key=value") read it.
package tree;

import model.Element;

public class KeyValueNode extends Element {
    public final String key;
    public final Object value;

    public KeyValueNode(Element parent, String key, Object value) {
        super(parent);
        this.key = key;
        this.value = value;
    }
}
