// Stand-in under an invented name: foundation's TextFieldDecoratorModifierNode (internal) with the
// members the callers read: the field's states (editingState, layoutState, selectionState), its
// keyboard options as R8 left them (Options) and singleLine, the stylus handwriting requests, and
// onImeActionPerformed. A modifier node that reads composition locals (currentValueOf).
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.intl.LocaleList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class TextFieldNode(
    val editingState: EditingState,
    val layoutState: a1.r1_2,
    val selectionState: b1.j0_2,
    val keyboardOptions: Options,
    val singleLine: Boolean,
    private val onImeAction: (ImeAction) -> Unit,
) : Modifier.Node(), CompositionLocalConsumerModifierNode {
    val handwritingRequests: MutableSharedFlow<Unit> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    fun onImeActionPerformed(imeAction: ImeAction) {
        onImeAction(imeAction)
    }

    /**
     * KeyboardOptions as R8 left its fields: a = capitalization (-1 unset), b = autoCorrectEnabled,
     * c = keyboard type (0 unset), d = IME action (-1 unset), f = hint locales; a() = the IME action
     * or Default.
     */
    class Options(
        @JvmField val a: Int = -1,
        @JvmField val b: Boolean? = null,
        @JvmField val c: Int = 0,
        @JvmField val d: Int = -1,
        @JvmField val f: LocaleList? = null,
    ) {
        fun a(): Int = if (d == -1) 1 else d
    }
}
