// Stand-in under an invented name: the Compose runtime MutableState that app.jobs.KeyMatchCoroutine
// reads through .value (the key of the item the list last showed at its top).
package app.state

typealias ListHolder<T> = androidx.compose.runtime.MutableState<T>
