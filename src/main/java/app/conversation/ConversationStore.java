/*
 * Builds the shared write path for conversations: one Room database plus an insertion adapter
 * created over converters for that same database, both exposed for callers.
 */
package app.conversation;

import androidx.room.RoomDatabase;

import app.database.MultiTableInsertionAdapter;
import storage.ConvertersHolder;

public final class ConversationStore {
    public final RoomDatabase database;
    public final MultiTableInsertionAdapter cache;

    public ConversationStore(RoomDatabase database) {
        this.database = database;
        this.cache = new MultiTableInsertionAdapter(8, new ConvertersHolder(database));
    }
}
