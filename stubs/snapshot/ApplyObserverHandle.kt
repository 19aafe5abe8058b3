// Stand-in under an invented name: the Compose runtime's ObserverHandle (dispose() unregisters).
package snapshot

typealias ApplyObserverHandle = androidx.compose.runtime.snapshots.ObserverHandle
