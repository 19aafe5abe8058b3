package app.instances

import api.instance.InstanceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The server's limits and features as a timeline tab's list reads them (app.flow.TextFieldContentLambda
 * kind 2): the value known now and its later values.
 */
class InstanceRepository(private val source: StateFlow<InstanceInfo>) {
    fun current(): InstanceInfo = source.value

    @JvmField
    val updates: Flow<InstanceInfo> = source
}
