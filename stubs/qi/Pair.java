// Stand-in under an invented name: qi.Pair is kotlin.Pair (the readable twin of qi.f_2, which it
// extends: first = i, second = j).
package qi;

public final class Pair extends f_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }

    public Object getFirst() {
        return i;
    }

    public Object getSecond() {
        return j;
    }
}
