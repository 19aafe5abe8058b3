package app.conversation;

import androidx.room.RoomDatabase;

import app.database.InsertAdapter;

/**
 * Holds the database and the insert adapter that TaskDispatcher body 0 calls with a connection.
 */
public final class ConversationStore {
    public final RoomDatabase database;
    public final InsertAdapter cache;

    public ConversationStore(RoomDatabase database) {
        this.database = database;
        this.cache = new InsertAdapter(8);
    }
}
