package app.data

/** Something that happened in the app and is handed to an [app.sync.EventSink]. */
interface Event
