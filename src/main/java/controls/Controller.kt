package controls

/**
 * What app.core.ActionContinuation case 2 starts: two steps of one controller, launched side by
 * side in the caller's scope (app.core.LaunchTask step 1 and step 2); the case returns the second's job.
 */
interface Controller {
    suspend fun run(step: Int)
}
