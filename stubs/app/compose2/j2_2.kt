// Stand-in under an invented name: an R8-merged FlowCollector class (kinds over three captured values).
// Kind 0 is material3's FAB elevation collector: it keeps the live hover / focus / press
// interactions in a (a MutableList), and on each one animates the elevation holder c (g1.n2_2) to
// the latest, in scope b. The other kinds (MultiStateCoroutine's 6 and 8) are not written here.
package app.compose2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class j2_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interactions = a as MutableList<Interaction>
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val target = interactions.lastOrNull()
                (b as CoroutineScope).launch { (c as g1.n2_2).animateElevation(target) }
            }
            else -> throw UnsupportedOperationException("j2_2 kind $kind")
        }
    }
}
