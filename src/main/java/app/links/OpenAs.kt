package app.links

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.NetworkModule
import app.viewdata.StatusItem
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.viewthread.ViewThreadActivity
import db.AccountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * "Open as @account" for a status (DispatchedAction case 12): the chosen account's server looks the
 * status's link up (search with resolve), then that account becomes the active one and the status it
 * found opens in its thread. When the server finds nothing, a message says so.
 */
object OpenAs {
    @JvmStatic
    fun status(context: Context, account: AccountEntity, item: StatusItem) {
        val url = (item.status.reblog ?: item.status).url ?: return
        val app = context.applicationContext as CalrenoApplication
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            val found = NetworkModule.create(MastodonApi::class.java, account)
                .search(url, type = "statuses", limit = 1, resolve = true).value?.statuses?.firstOrNull()
            if (found == null) {
                Toast.makeText(context, R.string.error_open_as, Toast.LENGTH_SHORT).show()
                return@launch
            }
            app.accountManager.setActiveAccount(account.id)
            val intent = ViewThreadActivity.startIntent(context, found.id)
            if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** Opens a link as one of the user's accounts (DispatchedAction case 14: a status's link menu). */
    fun interface Listener {
        fun openAs(url: String, account: AccountEntity)
    }
}
