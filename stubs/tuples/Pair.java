// Stand-in under an invented name: tuples.Pair is kotlin.Pair (readable twin of qi.f_2, which it
// extends): first = i, second = j.
package tuples;

public final class Pair extends qi.f_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
