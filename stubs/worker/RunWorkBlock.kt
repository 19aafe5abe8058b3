// Stand-in under an invented name: worker.RunWorkBlock is the suspend block of WorkManager's
// WorkerWrapper.launch (work 2.10): it runs the runner's worker and gives whether the work needs to be
// rescheduled. app.media.BackgroundTask case 4 hands it (kind 1, the only one made) to launchFuture.
package worker

import kotlin.coroutines.Continuation

class RunWorkBlock(
    private val runner: WorkRunner,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : xi.i_2(2, completion), gj.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun l(p1: Any?, p2: Any?): Any? =
        (p(p1, p2 as Continuation<Any?>?) as RunWorkBlock).s(Unit)

    override fun p(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>? =
        RunWorkBlock(runner, completion, kind)

    override fun s(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        return runner.runWorker()
    }
}
