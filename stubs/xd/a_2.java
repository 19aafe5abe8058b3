// Thin class under an invented name: Guava's CharMatcher.Is (guava 33.5.0-android), CharMatcher.is(c), as
// app.core.ColorHolder.on builds it for a one-character separator; it hands on to the real matcher.
package xd;

import com.google.common.base.CharMatcher;

public final class a_2 extends CharMatcher {
    private final CharMatcher is;

    public a_2(char match) {
        this.is = CharMatcher.is(match);
    }

    @Override
    public boolean matches(char c) {
        return is.matches(c);
    }
}
