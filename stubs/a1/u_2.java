// Stand-in under an invented name: foundation's internal NearestRangeKeyIndexMap (no public API): the
// key-to-index map of the items in a range of a lazy layout's interval content. R8 merged more classes
// under this name: foundation's ClicksCounter (internal) is the one made from a ViewConfiguration (a1.SuspendTask
// kind 0, the text field's selection gesture, hands it to b1.d_2 as the clicks counter).
package a1;

public final class u_2 {
    public final Object range;
    public final Object content;

    public final androidx.compose.ui.platform.ViewConfiguration viewConfiguration;

    public u_2(Object range, Object content) {
        this.range = range;
        this.content = content;
        this.viewConfiguration = null;
    }

    /** The clicks counter: counts clicks against the view configuration's double-tap timeout and slop. */
    public u_2(androidx.compose.ui.platform.ViewConfiguration viewConfiguration) {
        this.range = null;
        this.content = null;
        this.viewConfiguration = viewConfiguration;
    }
}
