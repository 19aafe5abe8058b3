// Stand-in under an invented name: ui's SemanticsConfiguration as its property map is read (props is
// internal).
package drawing;

public final class DrawScope {
    public final collections.KeyedMap props = new collections.KeyedMap();
}
