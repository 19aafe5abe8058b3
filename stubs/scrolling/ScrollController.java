// Stand-in under an invented name: ui's internal LayoutNode as app.pool.ResourcePool kind 6 (ui's
// DepthSortedSetsForDifferentPasses) reads it, the same class as v2.d0_2; target is its lookahead root
// (null outside a lookahead scope).
package scrolling;

public class ScrollController extends v2.d0_2 {
    public v2.d0_2 target;
}
