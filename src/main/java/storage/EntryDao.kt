package storage

/** The names a1.SuspendTask (kind 3) gives the cache's DAOs: the build's own classes. */
typealias EntryDao = com.fenbevex.calreno.db.NotificationDao

/** The cached statuses (TimelineStatusEntity). */
typealias StatusDao = db.StatusDao

/** The cached accounts of the timelines (TimelineAccountEntity, insertAccount). */
typealias AccountDao = app.database.AccountViewModel
