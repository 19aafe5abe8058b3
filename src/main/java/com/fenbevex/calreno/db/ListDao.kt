package com.fenbevex.calreno.db

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.fenbevex.calreno.entity.MastoList

/**
 * The ListEntity table: the user's lists as the server last gave them, per account (in the server's
 * order), so the lists screen still shows them while the server can't be reached.
 */
class ListDao(val database: RoomDatabase) {
    /** Keeps [lists] as the account's lists, in place of those kept before, on a connection the caller holds (in its transaction). */
    fun replace(connection: SQLiteConnection, accountId: Long, lists: List<MastoList>) {
        connection.prepare("DELETE FROM `ListEntity` WHERE `accountId` = ?").use { statement ->
            statement.bindLong(1, accountId)
            statement.step()
        }
        lists.forEachIndexed { position, list ->
            connection.prepare("INSERT OR REPLACE INTO `ListEntity` (`accountId`, `id`, `title`, `position`) VALUES (?, ?, ?, ?)")
                .use { statement ->
                    statement.bindLong(1, accountId)
                    statement.bindText(2, list.id)
                    statement.bindText(3, list.title)
                    statement.bindLong(4, position.toLong())
                    statement.step()
                }
        }
    }

    /** The account's kept lists, in the server's order (none when nothing is kept), on a connection the caller holds. */
    fun lists(connection: SQLiteConnection, accountId: Long): List<MastoList> =
        connection.prepare("SELECT `id`, `title` FROM `ListEntity` WHERE `accountId` = ? ORDER BY `position`").use { statement ->
            statement.bindLong(1, accountId)
            buildList {
                while (statement.step()) {
                    add(MastoList(statement.getText(0), statement.getText(1)))
                }
            }
        }

    companion object {
        /** The table, as AppDatabase creates it. */
        const val TABLE = "CREATE TABLE `ListEntity` (`accountId` INTEGER, `id` TEXT, `title` TEXT, `position` INTEGER, " +
            "PRIMARY KEY(`accountId`, `id`))"
    }
}
