// Stand-in under an invented name: z7.r0_2 is AndroidX Paging's UnbatchedFlowCombiner (internal to
// the library): it holds the block that receives each combined pair; j(first, second, source) sends
// the latest value of each flow, and which one changed, on to that block.
package z7

class r0_2(private val send: suspend (Any?, Any?, m) -> Unit) {
    suspend fun j(first: Any?, second: Any?, updateFrom: m) {
        send(first, second, updateFrom)
    }
}
