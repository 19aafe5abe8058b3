// Stand-in under an invented name: AnnotatedString.Range as R8 left its fields (a = item, b = start,
// c = end; new e_2(start, end, item)) where the callers read them directly.
package g3;

import java.util.Objects;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    public e_2(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 range = (e_2) other;
        return b == range.b && c == range.c && Objects.equals(a, range.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
