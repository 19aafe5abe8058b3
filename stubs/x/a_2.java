// Thin class under an invented name: androidx.collection's internal RuntimeHelpers as the MutableLongList
// code merged into app.ui.splash.ContentWrapper (the long[] constructor, addAll at a bad index) calls it:
// d(message) = throwIndexOutOfBoundsException(message), which never returns.
package x;

public final class a_2 {
    private a_2() {
    }

    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
