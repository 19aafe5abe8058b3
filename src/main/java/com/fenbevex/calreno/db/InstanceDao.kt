/*
 * Maps an InstanceInfo to one row and back by position. COLUMNS fixes the order of the insert's
 * columns after instance and of the select's result, so a field's insert parameter is its COLUMNS
 * index plus 2 and its read column equals its COLUMNS index. Writes run in a transaction and reads
 * run read-only without one, both through performSuspending. Adding a field means changing
 * COLUMNS, TABLE and both index sequences together.
 */
package com.fenbevex.calreno.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import api.instance.InstanceInfo

/**
 * The InstanceInfoEntity table: the last information and limits each server gave, keyed by the
 * server's domain, so the app applies them while the server can't be reached.
 */
class InstanceDao(private val database: RoomDatabase) {
    /** Stores the server's information in place of what was stored for it. */
    suspend fun upsert(instance: String, info: InstanceInfo) {
        // Arguments are isReadOnly false and inTransaction true. The statement template gets one
        // parameter for instance plus one per entry of COLUMNS, 19 in all.
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `InstanceInfoEntity` (`instance`, ${COLUMNS.joinToString { "`$it`" }}) " +
                    "VALUES (?${", ?".repeat(COLUMNS.size)})",
            ).use { statement ->
                statement.bindText(1, instance)
                // The twelve limits the InstanceInfo passes here are each bound as an integer.
                // Position 0, maxChars, binds parameter 2, and position 11, maxFields, binds
                // parameter 13.
                val ints = listOf(
                    info.maxChars, info.pollMaxOptions, info.pollMaxLength, info.pollMinDuration, info.pollMaxDuration,
                    info.charactersReservedPerUrl, info.videoSizeLimit, info.imageSizeLimit, info.imageMatrixLimit,
                    info.maxMediaAttachments, info.mediaDescriptionLimit, info.maxFields,
                )
                ints.forEachIndexed { index, value -> statement.bindLong(index + 2, value.toLong()) }
                // From here, parameter n fills COLUMNS[n - 2]: 14 is maxFieldNameLength, 16 is
                // version and 19 is vapidKey. A null becomes SQL NULL.
                statement.bindNullable(14, info.maxFieldNameLength)
                statement.bindNullable(15, info.maxFieldValueLength)
                statement.bindNullable(16, info.version)
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // true for any nonzero value.
                statement.bindLong(17, if (info.translationEnabled) 1 else 0)
                statement.bindNullable(18, info.mastodonApiVersion)
                statement.bindNullable(19, info.vapidKey)
                // OR REPLACE removes any earlier row with the same instance key before inserting,
                // so each domain keeps one row.
                statement.step()
            }
        }
    }

    /** What the server gave last time, or null when nothing is stored for it. */
    suspend fun getInstanceInfo(instance: String): InstanceInfo? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT ${COLUMNS.joinToString { "`$it`" }} FROM `InstanceInfoEntity` WHERE `instance` = ?").use { s ->
            s.bindText(1, instance)
            // The first step returns false when the domain has no row.
            if (!s.step()) {
                null
            } else {
                // instance is not selected, so column i is COLUMNS[i]: 14 is version, read as
                // text, 15 is translationEnabled and 17 is vapidKey.
                InstanceInfo(
                    s.getInt(0), s.getInt(1), s.getInt(2), s.getInt(3), s.getInt(4), s.getInt(5), s.getInt(6), s.getInt(7),
                    s.getInt(8), s.getInt(9), s.getInt(10), s.getInt(11),
                    s.intOrNull(12), s.intOrNull(13), if (s.isNull(14)) null else s.getText(14), s.getLong(15) != 0L,
                    s.intOrNull(16), if (s.isNull(17)) null else s.getText(17),
                )
            }
        }
    }

    /**
     * An Int binds as an integer, and any other non-null value binds as the text of its toString.
     */
    private fun SQLiteStatement.bindNullable(index: Int, value: Any?) = when (value) {
        null -> bindNull(index)
        is Int -> bindLong(index, value.toLong())
        else -> bindText(index, value.toString())
    }

    /**
     * Checking isNull first keeps an absent limit null instead of reading it as a number.
     */
    private fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getInt(index)

    companion object {
        // The order here is the column order for both statements and the base for every bind and
        // read index above.
        private val COLUMNS = listOf(
            "maxChars", "pollMaxOptions", "pollMaxLength", "pollMinDuration", "pollMaxDuration", "charactersReservedPerUrl",
            "videoSizeLimit", "imageSizeLimit", "imageMatrixLimit", "maxMediaAttachments", "mediaDescriptionLimit", "maxFields",
            "maxFieldNameLength", "maxFieldValueLength", "version", "translationEnabled", "mastodonApiVersion", "vapidKey",
        )

        /** The table, as AppDatabase creates it. */
        const val TABLE = "CREATE TABLE `InstanceInfoEntity` (`instance` TEXT PRIMARY KEY, `maxChars` INTEGER, " +
            "`pollMaxOptions` INTEGER, `pollMaxLength` INTEGER, `pollMinDuration` INTEGER, `pollMaxDuration` INTEGER, " +
            "`charactersReservedPerUrl` INTEGER, `videoSizeLimit` INTEGER, `imageSizeLimit` INTEGER, " +
            "`imageMatrixLimit` INTEGER, `maxMediaAttachments` INTEGER, `mediaDescriptionLimit` INTEGER, `maxFields` INTEGER, " +
            "`maxFieldNameLength` INTEGER, `maxFieldValueLength` INTEGER, `version` TEXT, `translationEnabled` INTEGER, " +
            "`mastodonApiVersion` INTEGER, `vapidKey` TEXT)"
    }
}
