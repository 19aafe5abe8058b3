// Stand-in under an invented name: foundation's IntervalList.Interval (its constructor is internal): a
// run of items starting at a, b items long, with the interval content c.
package l0

class h<T>(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: T)
