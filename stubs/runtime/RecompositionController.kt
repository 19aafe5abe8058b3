// Stand-in under an invented name: the private runner bookkeeping of the Compose runtime's Recomposer
// (stateLock, closeCause, the state flow, runnerJob, deriveState, the changes applied since the last
// recomposition, the known compositions, the RecomposerInfo and the companion's running set); none of
// it is public. A small holder with those members, deriving the state as the real one does.
package runtime

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RecompositionController {
    /** Guards every field below. */
    val stateLock: Any = Any()

    /** Set when the controller was closed with an error; a new runner rethrows it. */
    var closeCause: Throwable? = null

    val state: MutableStateFlow<Recomposer.State> = MutableStateFlow(Recomposer.State.Inactive)

    /** The job of the running recomposition loop, or null when none runs. */
    var runnerJob: Job? = null

    var isClosed: Boolean = false

    val info: RunnerInfo = RunnerInfo(this)

    private val compositions = mutableListOf<ControlledComposition>()
    private val changedObjects = mutableSetOf<Any>()
    var changeCount: Long = 0L
        private set

    fun registerComposition(composition: ControlledComposition) {
        synchronized(stateLock) { compositions += composition }
    }

    fun knownCompositions(): List<ControlledComposition> = compositions.toList()

    /** Records the objects changed by an applied snapshot; they make pending work. */
    fun onChangesApplied(changed: Set<Any>) {
        synchronized(stateLock) {
            changedObjects.addAll(changed)
            deriveState()
        }
    }

    /** Called by the runner after a recomposition pass: the recorded changes are done. */
    fun changesHandled() {
        synchronized(stateLock) {
            if (changedObjects.isNotEmpty()) changeCount++
            changedObjects.clear()
            deriveState()
        }
    }

    /** Recomputes [state] from the fields, as Recomposer.deriveStateLocked does. */
    fun deriveState() {
        state.value = when {
            state.value <= Recomposer.State.ShuttingDown -> state.value
            isClosed -> Recomposer.State.ShuttingDown
            runnerJob == null -> Recomposer.State.Inactive
            changedObjects.isNotEmpty() -> Recomposer.State.PendingWork
            else -> Recomposer.State.Idle
        }
    }

    val hasPendingWork: Boolean get() = synchronized(stateLock) { changedObjects.isNotEmpty() }

    companion object {
        /** The RecomposerInfo of every controller whose runner is running. */
        val runningRecomposers: MutableStateFlow<Set<RunnerInfo>> = MutableStateFlow(emptySet())
    }
}

/** Stand-in under an invented name: Recomposer's private RecomposerInfoImpl and its companion's removeRunning. */
class RunnerInfo(private val controller: RecompositionController) : RecomposerInfo {
    override val state: Flow<Recomposer.State> get() = controller.state
    override val hasPendingWork: Boolean get() = controller.hasPendingWork
    override val changeCount: Long get() = controller.changeCount

    companion object {
        fun removeRunning(info: RunnerInfo) {
            RecompositionController.runningRecomposers.update { it - info }
        }
    }
}
