/*
 * Builds an Android Gainmap around a given bitmap through one static call.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

public abstract class BitmapGainmaps {

    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
