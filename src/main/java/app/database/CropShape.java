/*
 * Data access for stored servers and their custom emojis. upsert hands ContinuationTask case 3 to
 * jj.a_2.J, and getEmojiInfo hands it case 4. The lazily made Converters turn the emoji list into
 * text for the UPDATE, and the insert adapter of kind 2 shares this object.
 */
package app.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import converters.Converters;

import db.InstanceEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The instance table's DAO: saves a server's emojis (insert adapter kind 2, or an update of the
 * row when the server is already stored) and reads them back.
 */
public final class CropShape {
    public final RoomDatabase database;
    public final Lazy converters;
    public final EntityUpsertAdapter instanceAdapter;
    public final DraftDeleteAdapter draftAdapter = new DraftDeleteAdapter();

    public CropShape(RoomDatabase database) {
        this.database = database;
        this.converters = LazyKt.lazy(new AccountProvider(database, 2));
        // Room's EntityUpsertAdapter tries the insert first. Only when that insert fails on a
        // unique key does it run the UPDATE below for the same entity.
        this.instanceAdapter = new EntityUpsertAdapter(new MultiTableInsertionAdapter(2, this), new EntityDeleteOrUpdateAdapter<InstanceEntity>() {
            @Override
            protected String createQuery() {
                // The instance is both set and matched, so the row's key stays the same and in
                // effect only emojiList is rewritten.
                return "UPDATE `InstanceEntity` SET `instance` = ?,`emojiList` = ? WHERE `instance` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, InstanceEntity entity) {
                statement.bindText(1, entity.instance);
                // When the converter gives null for the emoji list, the column is set to NULL
                // rather than to text.
                String emojiJson = ((Converters) converters.getValue()).emojisToJson(entity.emojiList);
                if (emojiJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, emojiJson);
                }
                statement.bindText(3, entity.instance);
            }
        });
    }

    public final Object upsert(InstanceEntity instance, Continuation continuation) {
        return jj.a_2.J(this.database, false, true, new ContinuationTask(3, this, instance), continuation);
    }

    /** The stored emojis of the server, or null when it has no row. */
    public final Object getEmojiInfo(String instance, Continuation continuation) {
        return jj.a_2.J(this.database, true, false, new ContinuationTask(4, instance, this), continuation);
    }
}
