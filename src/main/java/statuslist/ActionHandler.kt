package statuslist

/**
 * The screen (LocalActivity) the status menu's account chooser reports to (app.poll.ui.StatusActionsSheet hands it
 * to app.flow.ComposeActionLambda case 16 as its StatusListState); no chooser shows a choice's effect without it.
 */
interface ActionHandler : StatusListState
