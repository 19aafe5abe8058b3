// Stand-in under an invented name: z7.m is AndroidX Paging's CombineSource (internal to the library),
// which side of an unbatched two-flow combine produced the latest value: the first combined value is
// INITIAL, later ones come from the RECEIVER (first) or the OTHER (second) flow.
package z7

enum class m { INITIAL, RECEIVER, OTHER }
