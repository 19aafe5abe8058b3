// Stand-in under invented names: the kotlinx.coroutines.flow types as R8 named them, for the Kotlin
// files. Flows and collectors come from the real library (flow builders, StateFlow, SharedFlow, the
// collectors it hands in), so each name is the real type itself (a type alias, no class of its own):
// uj.g_2 = Flow, uj.h = FlowCollector, uj.l1_2 = StateFlow, uj.n1_2 = MutableStateFlow,
// uj.c1_2 = MutableSharedFlow. The Java files name the real types.
package uj

typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias h = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias l1_2 = kotlinx.coroutines.flow.StateFlow<Any?>
typealias n1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias c1_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** uj.Flow: the readable invented name of Flow. */
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>

/** uj.g0_2: the collector a transformLatest-style block receives (a FlowCollector). */
typealias g0_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
