// Thin class under an invented name: Guava's CharMatcher.None (guava 33.5.0-android): p = its instance,
// CharMatcher.none(), the trimmer app.core.ColorHolder's splitter (kind 13) starts with.
package xd;

import com.google.common.base.CharMatcher;

public final class b_2 {
    public static final CharMatcher p = CharMatcher.none();

    private b_2() {}
}
