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

    /** FlattenedPageController: the recorded page events and the index of the last one. */
    private final l0.t0_2 pageEvents = new l0.t0_2();
    private int maxEventIndex = -1;

    /** record: keeps an indexed page event. */
    public synchronized void s(kotlin.collections.IndexedValue<?> event) {
        maxEventIndex = event.getIndex();
        pageEvents.a((pager.PagerEvent) event.getValue());
    }

    /** getStateAsEvents: the kept events, indexed so that the last one has the last recorded index. */
    public synchronized java.util.List<kotlin.collections.IndexedValue<Object>> r() {
        java.util.List<pager.PagerEvent> events = pageEvents.b();
        int start = maxEventIndex - events.size() + 1;
        java.util.ArrayList<kotlin.collections.IndexedValue<Object>> indexed = new java.util.ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            indexed.add(new kotlin.collections.IndexedValue<>(start + i, events.get(i)));
        }
        return indexed;
    }
}
