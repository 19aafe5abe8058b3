// Stand-in under an invented name: workdb.TransactionalDatabase is WorkManager's WorkDatabase as the
// Processor body in app.media.BackgroundTask case 4 uses it: a Room 2.7 database (runInTransaction and
// query are RoomDatabase's own).
package workdb;

public abstract class TransactionalDatabase extends androidx.room.RoomDatabase {
}
