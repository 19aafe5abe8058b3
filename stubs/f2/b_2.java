// Stand-in under an invented name: ui-graphics CanvasDrawScope as a layout node's draw scope holds
// it (f() = its size, a packed Size; Java can't call getSize-NH-jbRc).
package f2;

public final class b_2 {
    private final long size;

    public b_2(long size) {
        this.size = size;
    }

    public long f() {
        return size;
    }
}
