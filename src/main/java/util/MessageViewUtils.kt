package util

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

/** The app's view helpers that the settings screens and the drawer call. */
object MessageViewUtils {
    /** The drawable [icon] for a preference of [fragment]'s screen, loaded in its context. */
    @JvmStatic
    fun makeIcon(fragment: Fragment, @DrawableRes icon: Int): Drawable =
        checkNotNull(AppCompatResources.getDrawable(fragment.requireContext(), icon)) { "no drawable $icon" }

    /** Opens the screen [intent] names from [activity]. */
    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
}
