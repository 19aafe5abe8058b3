package app.requests

import com.fenbevex.calreno.db.AppDatabase

/** Where the requests screen's view model writes (TaskContinuation kind 17): the app's database and the active account's id. */
class NotificationsStore(val database: AppDatabase, val accountId: Long)
