// Stand-in (invented name): one update app.gesture.runUpdate applies, [value] added [count] times.
package app.control

class UpdateStep(@JvmField val value: Long, @JvmField val count: Int)
