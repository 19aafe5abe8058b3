// Stand-in under an invented name: kreflect.DrawableLoader.load is appcompat's
// AppCompatResources.getDrawable(context, id).
package kreflect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
