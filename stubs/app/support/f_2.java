// Stand-in under an invented name: androidx.core 1.13.1 ContentInfoCompat (its constructor from a Compat
// is private), as app.ui.splash.ContentWrapper builds and reads it: a = the Compat it wraps (z4.c_2).
// toContentInfoCompat gives the real one for the wrapped platform ContentInfo (API 31+).
package app.support;

import androidx.core.view.ContentInfoCompat;

import z4.c_2;

public final class f_2 {
    public final c_2 a;

    public f_2(c_2 compat) {
        a = compat;
    }

    public ContentInfoCompat toContentInfoCompat() {
        return ContentInfoCompat.toContentInfoCompat(a.p());
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
