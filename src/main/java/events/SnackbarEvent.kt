package events

/** A snackbar a screen's view model asks its host to show; action runs when the user presses its button. */
class SnackbarEvent(@JvmField val action: (() -> Unit)?)
