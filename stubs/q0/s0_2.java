// Stand-in under an invented name: the foundation layout node whose measure block
// app.core.MultiCaseFunction kind 6 is (f = its target size, a packed IntSize).
package q0;

public final class s0_2 {
    public long f;

    public s0_2(long targetSize) {
        this.f = targetSize;
    }
}
