package api.instance

/** A state that api/instance/SuspendLambda case 0 emits for a holder's key. */
interface InstanceState

/**
 * A keyed state lookup (api/instance/SuspendLambda case 0): from a map of states, the one kept under
 * [key], or [defaultState] when the map holds none for it.
 */
class InstanceStateHolder(private val key: Any?, @JvmField val defaultState: InstanceState) {
    fun key(): Any? = key
}
