// Stand-in under an invented name: the host-name resolver that the OkHttp Dns merged into
// app.ui.splash.ContentWrapper (its lookup runs inside runBlocking, w2.f2_2 kind 6) asks; it resolves with
// the system resolver on the IO dispatcher.
package hg

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class c_2 {
    suspend fun lookup(hostname: String): List<InetAddress> = withContext(Dispatchers.IO) {
        InetAddress.getAllByName(hostname).toList()
    }
}
