// Stand-in under an invented name: foundation's internal LazyStaggeredGridSlots (no public API; R8
// merged it with a kind): the cell positions and sizes across the grid.
package grid;

public final class GridSlots {
    public final int kind;
    public final int[] positions;
    public final int[] sizes;

    public GridSlots(int kind, int[] positions, int[] sizes) {
        this.kind = kind;
        this.positions = positions;
        this.sizes = sizes;
    }
}
