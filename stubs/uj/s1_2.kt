// Stand-in under an invented name: uj.s1_2 is kotlinx.coroutines.flow's SubscribedSharedFlow (not
// public), the shared flow that sharedFlow.onSubscription(action) gives: s1_2(sharedFlow, action). This
// class is that flow, built through the public onSubscription.
package uj

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class s1_2(sharedFlow: Any?, action: Any?) : SharedFlow<Any?> by
    (sharedFlow as SharedFlow<Any?>).onSubscription(action as suspend FlowCollector<Any?>.() -> Unit)
