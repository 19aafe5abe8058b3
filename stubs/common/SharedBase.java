// Stand-in under an invented name: the class R8 made the shared superclass of some small app and
// library classes and the holder of merged statics (AppCompatResources.getDrawable,
// ViewTreeLifecycleOwner get/set, for files still out of the build). ui.backhandler.BackHandlerInfo
// extends it and reads nothing from it. getDrawable = AppCompatResources.getDrawable (appcompat 1.6.1), as
// SliderPreference loads its step icons.
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class SharedBase {
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
