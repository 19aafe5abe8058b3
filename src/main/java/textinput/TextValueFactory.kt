package textinput

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import functions.Function0

/**
 * A text field's first state for rememberSaveable; only kind 1 is named (app.flow.ComposeActionLambda
 * case 13, the mute dialog's duration field): a state holding [text] with [selection] (a packed
 * TextRange: start in the high 32 bits, end in the low).
 */
class TextValueFactory(private val kind: Int, private val selection: Long, private val text: String) : Function0<Any?> {
    override fun invoke(): Any? {
        check(kind == 1) { "no text value of kind $kind" }
        val range = TextRange((selection ushr 32).toInt(), (selection and 0xFFFFFFFFL).toInt())
        return mutableStateOf(TextFieldValue(text, range))
    }
}
