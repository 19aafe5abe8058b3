// Stand-in under an invented name: callback.ValueCallback is the block type of AndroidX Paging's
// SingleRunner.runInIsolation (app/support/ResourceHolder.kt runSuspending): a suspend () -> Unit.
package callback

typealias ValueCallback = suspend () -> Unit
