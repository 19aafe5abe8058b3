// Stand-in under an invented name: Room 2.7.0's MultiInstanceInvalidationClient (internal), as
// a1.SuspendTask (kind 13, tables invalidated by another instance) reads it: h = the flow the
// invalidated table names are sent to, b = the local invalidation tracker (f8.i_2).
package f8

import kotlinx.coroutines.flow.MutableSharedFlow

class m(@JvmField val b: i_2) {
    @JvmField
    val h = MutableSharedFlow<Set<String>>()
}
