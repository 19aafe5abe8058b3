// Stand-in under a readable invented name: flowcontrol.CollectionAbortedException is
// kotlinx.coroutines.flow.internal.AbortFlowException (internal to the library), which the code throws
// to end a collection it owns (takeWhile and the like). The library's own catch checks the class and
// the owner, so this function makes the real exception.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")

package flowcontrol

import kotlinx.coroutines.flow.internal.AbortFlowException

fun CollectionAbortedException(owner: Any): Throwable = AbortFlowException(owner)
