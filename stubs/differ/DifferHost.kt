// Stand-in under an invented name: differ.DifferHost is AndroidX Paging 3.4.0's AsyncPagingDataDiffer
// as the diff body merged into app/core/ActionContinuation.java (case 11) reads it: diffSupport = the
// item callback it compares items with (a diffing.DiffSupport).
package differ

class DifferHost(@JvmField val diffSupport: Any?)
