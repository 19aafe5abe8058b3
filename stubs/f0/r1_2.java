// Stand-in under an invented name: the scroll scope foundation's internal ScrollingLogic scrolls in
// (no public API): a = that ScrollingLogic.
package f0;

public final class r1_2 {
    public final app.compose.t1_2 a;

    public r1_2(app.compose.t1_2 a) {
        this.a = a;
    }
}
