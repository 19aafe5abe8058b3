package util

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

/** The app's view helpers that the settings screens call. */
object MessageViewUtils {
    /** The drawable [icon] for a preference of [fragment]'s screen, loaded in its context. */
    @JvmStatic
    fun makeIcon(fragment: Fragment, @DrawableRes icon: Int): Drawable =
        checkNotNull(AppCompatResources.getDrawable(fragment.requireContext(), icon)) { "no drawable $icon" }
}
