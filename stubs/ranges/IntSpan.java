// Stand-in under an invented name: ranges.IntSpan is kotlin.ranges.IntRange (first..last) as the code
// iterates it: its iterator is a ranges.IntSpanIterator. Not final: the code asks whether it is a
// Collection (IntRange is not), which javac refuses on a final class.
package ranges;

import java.util.Iterator;

public class IntSpan implements Iterable<Integer> {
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
