/*
 * Runs doWork on the worker's dispatcher and maps how it ends to a WorkerResult: a stop exception
 * becomes Failure carrying its data, while cancellation or any other throwable becomes Retry. The
 * result is then reported on taskExecutor.
 */
package worker

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import work.Logger

internal suspend fun Worker.runWorkerWrapper(): ListenableWorker.Result? {
    val result: WorkerResult = try {
        withContext(this@runWorkerWrapper.dispatcher) {
            doWork()
        }
    } catch (e: WorkerStopException) {
        WorkerResult.Failure(e.data)
    } catch (e: CancellationException) {
        WorkerResult.Retry
    } catch (e: Throwable) {
        Logger.get().error(WorkerWrapper.TAG, "Unexpected error in WorkerWrapper", e)
        WorkerResult.Retry
    }
    return taskExecutor.execute {
        result.ResultReporter(worker = this@runWorkerWrapper)
    }
}
