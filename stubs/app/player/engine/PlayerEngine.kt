// Stand-in under an invented name: app.player.engine.PlayerEngine is media3's ExoPlayerImpl
// (package-private in media3) as its merged listener lambda reads it: player = the player it wraps,
// player.metadata = that player's current MediaMetadata. Only a library lambda (kind 20 of
// app.ui.listener.ListenerAdapter) reads it; nothing in the app builds that kind.
package app.player.engine

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

class PlayerEngine(private val source: Player) {
    val player: PlayerEngine get() = this

    val metadata: MediaMetadata get() = source.mediaMetadata
}
