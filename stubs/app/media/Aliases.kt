// Thin names under invented ones, for the player-builder suppliers merged into
// app.ui.listener.ListenerAdapter (get returns the object the supplier was made with):
// ValueSupplier = Guava's Supplier, which media3's ExoPlayer.Builder keeps its parts in;
// PlayerClock = media3's Clock (the name's guess: only the else-kind's cast reads it).
package app.media

typealias ValueSupplier = com.google.common.base.Supplier<Any>

typealias PlayerClock = androidx.media3.common.util.Clock
