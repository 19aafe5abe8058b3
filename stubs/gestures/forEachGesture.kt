// Stand-in under an invented name: foundation's PointerInputScope.forEachGesture(block) as the callers
// call it, with the PointerInputScope as the first argument: the block runs once per gesture, each
// time after all pointers are up.
@file:JvmName("GestureLoops")
@file:Suppress("DEPRECATION")

package gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.forEachGesture as eachGesture

suspend fun forEachGesture(scope: PointerInputScope, block: suspend PointerInputScope.() -> Unit) {
    scope.eachGesture(block)
}
