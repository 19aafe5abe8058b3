// Stand-in under an invented name: Media3 1.4.1's Atom.getAtomTypeString (package-private in
// androidx.media3.extractor.mp4), as UnsupportedBrandsSniffFailure's toString (app.widgets.MultiTypeHolder
// kind 7) prints a brand: the four characters of a FourCC, high byte first.
package media;

public final class LifecycleObserverCoroutine {
    private LifecycleObserverCoroutine() {
    }

    public static String fourCcToString(int fourCc) {
        return "" + (char) ((fourCc >> 24) & 0xFF) + (char) ((fourCc >> 16) & 0xFF)
                + (char) ((fourCc >> 8) & 0xFF) + (char) (fourCc & 0xFF);
    }
}
