// Stand-in under an invented name: androidx.collection 1.4.4 MutableLongList (final; its content and
// _size are internal), as app.ui.splash.ContentWrapper (type 2, mutableLongListOf) fills it: a = the
// content array, b = the size. toLongList gives the real list.
package w;

import androidx.collection.MutableLongList;

public final class x_2 {
    public long[] a;
    public int b;

    public x_2(int capacity) {
        a = new long[capacity];
    }

    public MutableLongList toLongList() {
        MutableLongList list = new MutableLongList(b);
        for (int i = 0; i < b; i++) {
            list.add(a[i]);
        }
        return list;
    }
}
