package app.sync

import app.data.Event

/** Takes the app's events one at a time (app.ui.listener.ListenerAdapter's accept hands each on). */
fun interface EventSink {
    fun post(event: Event)
}
