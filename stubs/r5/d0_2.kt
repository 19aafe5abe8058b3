// Stand-in under an invented name: r5.d0_2 is an R8-merged lambda class; kind 2 is SavedStateHandle's
// savedStateProvider (app.content.ContentHolder kind 12 is the handle: source = its values, labels = the
// providers registered per key). saveState() first stores each provider's state under its key, then
// hands the keys and values over in a Bundle ("keys", "values"), as androidx.lifecycle writes it.
package r5

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class d0_2(private val kind: Int, private val target: Any?) : SavedStateRegistry.SavedStateProvider {
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        if (kind != 2) throw UnsupportedOperationException("r5.d0_2 kind $kind is not in this stand-in")
        val handle = target as app.content.ContentHolder
        val providers = (handle.labels as Map<String, SavedStateRegistry.SavedStateProvider>).toMap()
        for ((key, provider) in providers) {
            handle.setCustomValue(provider.saveState(), key)
        }
        val regular = handle.source as Map<String, Any?>
        val keys = ArrayList<String>(regular.size)
        val values = ArrayList<Any?>(regular.size)
        for ((key, value) in regular) {
            keys.add(key)
            values.add(value)
        }
        // bundleOf("keys" to keys, "values" to values) puts both lists as Serializable.
        return Bundle().apply {
            putSerializable("keys", keys)
            putSerializable("values", values)
        }
    }
}
