// Stand-in under an invented name: Room 2.7.0's InvalidationTracker ObserverWrapper (internal), as
// a1.SuspendTask (kind 13) reads it: a = the wrapped observer.
package f8

import androidx.room.InvalidationTracker

class r_2(@JvmField val a: InvalidationTracker.Observer)
