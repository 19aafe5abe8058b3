@file:JvmName("MenuItems")

package media

import androidx.activity.ComponentActivity
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenbevex.calreno.R

/** A screen's top bar navigation icon (MenuItemLambda kind 3): back, as the system's back does. */
@Composable
fun NavigateUpButton(activity: ComponentActivity) {
    IconButton(onClick = { activity.onBackPressedDispatcher.onBackPressed() }) {
        Icon(painterResource(R.drawable.ic_arrow_back_24dp), stringResource(androidx.appcompat.R.string.abc_action_bar_up_description))
    }
}
