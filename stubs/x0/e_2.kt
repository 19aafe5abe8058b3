// Stand-in under an invented name: a foundation text-context-menu provider (internal, no public API):
// a(data) shows the menu for the data; this one keeps it as the open menu's data until cleared.
package x0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class e_2 {
    var data: w0.d_2? by mutableStateOf(null)

    fun a(data: w0.d_2) {
        this.data = data
    }
}
