// Stand-in under an invented name: the set that Kotlin's buildSet { } fills, kotlin.collections.builders
// .SetBuilder (internal to the stdlib), as app.html.HtmlEntities fills it (add / addAll in insertion
// order). It hands every call on to the stdlib's own builder: com.bumptech.glide.c_2.w() =
// createSetBuilder(), c_2.p(set) = build(set) (the same set, read-only from then on), c_2.o(set, name) =
// indexOf (the name's place in insertion order, -1 when absent).
package si;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class StringSet extends AbstractSet<String> {
    public final Set<String> set;

    public StringSet(Set<String> set) {
        this.set = set;
    }

    @Override
    public boolean add(String name) {
        return set.add(name);
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public Iterator<String> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
