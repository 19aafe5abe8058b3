// Stand-in for an unidentified gesture controller (library internals under an invented name): the
// owner of the value that app.flow.DelayedEmitLambda kind 3 moves by one step through app.gesture.runUpdate.
// Only the member that caller reads.
package app.control

import androidx.compose.runtime.MutableLongState

class Controller(@JvmField val target: MutableLongState)
