// Stand-in under an invented name: material-ripple's RippleNode (internal, abstract) as its attach
// job reads it: w.a = its interaction source's interactions; each one is handed to
// handleInteraction (ripples for presses, the state layer otherwise, in the concrete node).
package f1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class a_2(@JvmField val w: Source) {
    abstract fun handleInteraction(interaction: Interaction, scope: CoroutineScope)

    class Source(private val source: InteractionSource) {
        val a: Flow<Interaction>
            get() = source.interactions
    }
}
