// Stand-in under a readable invented name, for the Kotlin files: coroutines.TaskScope is
// kotlinx.coroutines.CoroutineScope (scopes come from the real library, e.g. a composition's
// coroutine scope), so the name is the real type itself (a type alias, no class of its own).
package coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
