// Stand-in under an invented name: foundation's internal SelectionWedgeAffinity (the affinity of
// the selection start and end when an offset maps into a replaced span: 0 start, 1 end).
package app.core;

public final class h0_2 {
    public final int startAffinity;
    public final int endAffinity;

    public h0_2(int startAffinity, int endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }
}
