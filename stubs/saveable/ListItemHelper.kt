// Stand-in under an invented name: runtime-saveable rememberSaveable(*inputs, stateSaver, init) (R8
// dropped the key and the $default; Java can't tell the two rememberSaveable overloads apart, they
// erase alike). A plain function running the real one in a composable lambda on the caller's composer.
@file:JvmName("ListItemHelper")

package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun rememberSaveable(
    inputs: Array<Any?>,
    stateSaver: Saver<*, *>,
    init: () -> Any?,
    composer: Composer,
    changed: Int,
): MutableState<Any?> {
    var state: MutableState<Any?>? = null
    val content: @Composable () -> Unit = {
        state = rememberSaveable(
            *inputs,
            stateSaver = stateSaver as Saver<Any?, out Any>,
            init = init as () -> MutableState<Any?>,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
    return state!!
}
