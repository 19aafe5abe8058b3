package config

import actions.EntryActions

/**
 * What the status menu (app.poll.ui.StatusActionsSheet) runs its items on: the timeline account's actions, and
 * whether the account's server translates statuses.
 */
class ActionConfig(@JvmField val actions: EntryActions, @JvmField val translationEnabled: Boolean = false)
