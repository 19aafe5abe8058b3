// Stand-in under an invented name: the set of collapsed parents FastAdapter 5.7.0's ExpandableExtension
// keeps while collapsing (an ArraySet there), as app.widgets.MultiTypeHolder's collapse predicate uses it.
package sets;

import java.util.LinkedHashSet;

public class ItemList extends LinkedHashSet<Object> {
}
