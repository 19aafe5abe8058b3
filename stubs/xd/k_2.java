// Thin interface under an invented name: Guava's Splitter.Strategy (guava 33.5.0-android) as the splitter
// merged into app.core.ColorHolder (kind 13) calls it: r(splitter, toSplit) = iterator(splitter, toSplit).
// The splitter is a ColorHolder, an app class, so it is typed Object here.
package xd;

import java.util.Iterator;

public interface k_2 {
    Iterator r(Object splitter, CharSequence toSplit);
}
