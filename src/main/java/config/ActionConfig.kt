package config

import actions.EntryActions

/** What the status menu (app.poll.ui.StatusActionsSheet) runs its items on: the timeline account's actions. */
class ActionConfig(@JvmField val actions: EntryActions)
