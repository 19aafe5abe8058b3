package events

/** An event the timeline screen has still to show; its screens.Presenter takes it (ActionContinuation case 5). */
interface PendingEvent
