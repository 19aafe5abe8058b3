package com.fenbevex.calreno

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A tab of the main screen, named by its id ("Home", "Direct", ...). Its icon and title follow
 * from the id; a tab id this app does not know shows the id itself under the home icon.
 */
data class TabData(@JvmField val id: String) {
    @JvmField
    @DrawableRes
    val icon: Int = when (id) {
        HOME -> R.drawable.ic_home_24dp
        NOTIFICATIONS -> R.drawable.ic_notifications_24dp
        LOCAL -> R.drawable.ic_local_24dp
        FEDERATED -> R.drawable.ic_public_24dp
        DIRECT -> R.drawable.ic_direct_messages_24dp
        else -> R.drawable.ic_home_24dp
    }

    @JvmField
    val title: TabTitle = when (id) {
        HOME -> TabTitle(R.string.title_home, id)
        NOTIFICATIONS -> TabTitle(R.string.title_notifications, id)
        LOCAL -> TabTitle(R.string.title_public_local, id)
        FEDERATED -> TabTitle(R.string.title_public_federated, id)
        DIRECT -> TabTitle(R.string.title_direct_messages, id)
        else -> TabTitle(0, id)
    }

    companion object {
        const val HOME = "Home"
        const val NOTIFICATIONS = "Notifications"
        const val LOCAL = "Local"
        const val FEDERATED = "Federated"
        const val DIRECT = "Direct"
    }
}

/** A tab's title: the string resource when there is one, else the tab's id. b(context) gives the text. */
class TabTitle(@StringRes private val res: Int, private val fallback: String) {
    fun b(context: Context): CharSequence = if (res != 0) context.getString(res) else fallback
}
