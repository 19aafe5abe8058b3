package screens

import android.content.Context
import android.content.Intent
import com.fenbevex.calreno.MainActivity

/** Intents that open the main screen. */
object MainIntents {
    /** The id of the account the main screen opens for (a1.SuspendTask kind 21 has made it active). */
    const val EXTRA_ACCOUNT_ID = "accountId"

    /** The main screen for the account [accountId], in place of the screens open now. */
    @JvmStatic
    fun accountIntent(context: Context, accountId: Long): Intent =
        Intent(context, MainActivity::class.java)
            .putExtra(EXTRA_ACCOUNT_ID, accountId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
