// Thin class under an invented name: appcompat 1.6.1's R.styleable.AppCompatImageView (android:src,
// srcCompat, tint, tintMode), as AppCompatImageHelper (merged into app.widgets.MultiTypeHolder) reads it.
package attrs;

public final class Styleable {
    private Styleable() {
    }

    public static final int[] ATTRS = androidx.appcompat.R.styleable.AppCompatImageView;
}
