package viewmodels

/**
 * The name a1.SuspendTask (kinds 3 and 4) gives the notifications tab's view model: the build's
 * app.coroutine.NotificationsViewModel (its cache members: database, filterState, activeAccount, loadMode,
 * reloadCount, onLoadFailed).
 */
typealias EntryListViewModel = app.coroutine.NotificationsViewModel
