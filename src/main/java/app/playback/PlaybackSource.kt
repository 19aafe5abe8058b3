package app.playback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The list a timeline tab's rows hand on as their polls (app.flow.TextFieldContentLambda kind 2 collects
 * it for StatusItemContent); none until a row sets some.
 */
class PlaybackSource {
    private val values = MutableStateFlow<List<Any>>(emptyList())

    @JvmField
    val state: StateFlow<List<Any>> = values
}
