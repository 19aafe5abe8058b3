// Stand-in under an invented name: ranges.IntSpanIterator is kotlin.ranges.IntProgressionIterator as
// R8 left it: more = hasNext, nextInt steps from first to last.
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntSpanIterator implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    public boolean more;
    private int next;

    public IntSpanIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.more = step > 0 ? first <= last : first >= last;
        this.next = more ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!more) {
                throw new NoSuchElementException();
            }
            more = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return more;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
