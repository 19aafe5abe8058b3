package poll

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.Job

/** What ViewStateLambda's effect hands back: leaving the composition cancels the job it launched. */
class JobBinding(@Suppress("unused") private val scope: DisposableEffectScope, private val job: Job) : DisposableEffectResult {
    override fun dispose() {
        job.cancel(null)
    }
}
