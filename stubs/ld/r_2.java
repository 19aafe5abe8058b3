// Stand-in under an invented name: ld.r_2 (Material shapes) as app.content.ContentHolder kind 13 reads
// it: a = the shared ShapeAppearancePathProvider (its Lazy.INSTANCE, which getInstance() gives), kept
// beside three Paths as Material's shape-clipping helpers keep it (?). Handed on to Material 1.4.0.
package ld;

import com.google.android.material.shape.ShapeAppearancePathProvider;

public final class r_2 {
    public static final ShapeAppearancePathProvider a = ShapeAppearancePathProvider.getInstance();

    private r_2() {
    }
}
