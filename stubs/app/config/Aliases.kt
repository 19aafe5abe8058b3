// Thin name under an invented one: app.config.AppConfig is the part a media3 ExoPlayer.Builder supplier
// (kind 14 of app.ui.listener.ListenerAdapter) hands back; only that cast reads it. Taken as media3's
// RenderersFactory, the part ExoPlayer.Builder(context, renderersFactory) wraps in such a supplier (a guess
// from the shape: nothing in the app builds that kind).
package app.config

typealias AppConfig = androidx.media3.exoplayer.RenderersFactory
