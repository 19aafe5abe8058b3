package screens

import accounts.AccountManager
import androidx.appcompat.app.AppCompatActivity
import com.fenbevex.calreno.CalrenoApplication

/**
 * Base of the screens that open a link as another of the user's accounts ("open as"): a1.SuspendTask
 * kind 21 makes the chosen account active through [accountManager], then opens the main screen
 * with the link and finishes this screen.
 */
abstract class RedirectActivity : AppCompatActivity() {
    val accountManager: AccountManager
        get() = (application as CalrenoApplication).accountManager
}
