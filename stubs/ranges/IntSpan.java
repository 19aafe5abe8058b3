// Stand-in under an invented name: ranges.IntSpan is kotlin.ranges.IntRange (first..last) as the code
// iterates it: its iterator is a ranges.IntSpanIterator.
package ranges;

import java.util.Iterator;

public final class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last, 1);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
