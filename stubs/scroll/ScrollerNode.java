// Stand-in under an invented name: a foundation-internal scroll node type (no public API); only its
// type is used here.
package scroll;

public class ScrollerNode {
}
