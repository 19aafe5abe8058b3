package jobs

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one job at a time (app.core.ActionContinuation case 0): a new start takes the job held in
 * [currentJob], hands it to the new job (app.core.ScopeTask, which cancels it and waits for it) and
 * stores the new one unless another start stored its own first.
 */
class SingleJobRunner {
    @JvmField
    val currentJob = AtomicReference<Job?>(null)
}
