// Stand-in under a readable invented name, for the Kotlin files: coroutines.TaskScope is
// kotlinx.coroutines.CoroutineScope (scopes come from the real library, e.g. a composition's
// coroutine scope), so the name is the real type itself (a type alias, no class of its own).
package coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** coroutines.TaskAction is the flow collector class app.task.TaskAction (kind 0: kotlinx.coroutines'
 *  SendingCollector), the name app/preferences/sync/AccountPreferenceSyncCoroutine.kt gives it. */
typealias TaskAction = app.task.TaskAction
