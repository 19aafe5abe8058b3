// Stand-in under an invented name: z7.v2_2 is AndroidX Paging's CancelIsolatedRunnerException (internal
// to the library): the CancellationException with which a single-runner cancels the job it replaces,
// carrying the runner that cancelled it.
package z7

import kotlinx.coroutines.CancellationException

class v2_2(@JvmField val runner: Any) : CancellationException("Cancelled isolated runner")
