package app.network

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenbevex.calreno.CalrenoApplication
import db.AccountEntity
import network.MastodonApi

/**
 * A screen's view model, made by [create] from the active account (the screen needs one logged in) and the
 * server API as that account; kept by the activity's ViewModelProvider.
 */
inline fun <reified T : ViewModel> AppCompatActivity.accountViewModel(
    crossinline create: (api: MastodonApi, account: AccountEntity) -> T,
): Lazy<T> = lazy {
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            val account = checkNotNull((application as CalrenoApplication).accountManager.activeAccount) { "no account is logged in" }
            @Suppress("UNCHECKED_CAST")
            return create(NetworkModule.create(MastodonApi::class.java, account), account) as V
        }
    }
    ViewModelProvider(this, factory)[T::class.java]
}
