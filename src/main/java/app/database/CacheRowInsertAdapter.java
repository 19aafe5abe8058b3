/*
 * Builds the SQL text and binds the values for one row written to a per-account cache table, with
 * the table chosen once when the adapter is created. t() returns the INSERT for that table, and
 * h() fills its parameters from an entity of the matching type. The two methods switch on the same
 * field in the same way, so each table gets a query and a binding that fit each other. TagStore,
 * ServiceStore, FilterStore and PollStore each hold adapters made with a fixed table.
 */
package app.database;

import db.FilterEntity;
import db.ListEntity;
import db.MarkerEntity;
import db.StoreEntity;
import db.TagEntity;

/**
 * Inserts (or replaces) a row of one of the cache tables ContinuationTask cases 5-12 write, chosen by
 * table: 0 TagEntity, 1 ListEntity, 2 FilterEntity, 3 StoreEntity, 4 MarkerEntity. TABLES are their
 * schemas, as AppDatabase creates them (ListEntity's is ListDao's).
 */
public final class CacheRowInsertAdapter extends x3.a_2 {
    /**
     * The two arrays pair by index: TABLE_NAMES[i] is the table that TABLES[i] creates.
     */
    public static final String[] TABLE_NAMES = {"TagEntity", "FilterEntity", "StoreEntity", "MarkerEntity"};
    public static final String[] TABLES = {
            "CREATE TABLE `TagEntity` (`accountId` INTEGER, `name` TEXT, PRIMARY KEY(`accountId`, `name`))",
            "CREATE TABLE `FilterEntity` (`accountId` INTEGER, `id` TEXT, `title` TEXT, PRIMARY KEY(`accountId`, `id`))",
            "CREATE TABLE `StoreEntity` (`accountId` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`accountId`, `key`))",
            "CREATE TABLE `MarkerEntity` (`accountId` INTEGER, `timeline` TEXT, `lastReadId` TEXT, PRIMARY KEY(`accountId`, `timeline`))",
    };

    /**
     * Both t() and h() switch on this value, and any value other than 0 to 3 falls to the
     * MarkerEntity branch in both. For example, 7 still gets the MarkerEntity query together with
     * the MarkerEntity binding.
     */
    public final int table;

    /**
     * TagStore passes 0, ServiceStore passes 1 and 2, FilterStore passes 3, and PollStore passes
     * 4.
     */
    public CacheRowInsertAdapter(int table) {
        this.table = table;
    }

    @Override
    public String t() {
        // With INSERT OR REPLACE, a row whose primary key (accountId plus name, id, key or
        // timeline) already exists is replaced rather than failing. So writing the same key twice
        // keeps only the second write.
        return switch (table) {
            case 0 -> "INSERT OR REPLACE INTO `TagEntity` (`accountId`,`name`) VALUES (?,?)";
            case 1 -> "INSERT OR REPLACE INTO `ListEntity` (`accountId`,`id`,`title`,`position`) VALUES (?,?,?,?)";
            case 2 -> "INSERT OR REPLACE INTO `FilterEntity` (`accountId`,`id`,`title`) VALUES (?,?,?)";
            case 3 -> "INSERT OR REPLACE INTO `StoreEntity` (`accountId`,`key`,`value`) VALUES (?,?,?)";
            default -> "INSERT OR REPLACE INTO `MarkerEntity` (`accountId`,`timeline`,`lastReadId`) VALUES (?,?,?)";
        };
    }

    @Override
    public void h(s8.c_2 statement, Object entity) {
        // Parameter numbers follow the column order of the INSERT for the same table, so changing
        // one side alone would put values in the wrong columns. A cast throws ClassCastException
        // when the entity does not match the table.
        switch (table) {
            case 0: {
                TagEntity tag = (TagEntity) entity;
                statement.d(1, tag.accountId);
                statement.N(tag.name, 2);
                break;
            }
            case 1: {
                ListEntity list = (ListEntity) entity;
                statement.d(1, list.accountId);
                statement.N(list.id, 2);
                statement.N(list.title, 3);
                statement.d(4, list.position);
                break;
            }
            case 2: {
                FilterEntity filter = (FilterEntity) entity;
                statement.d(1, filter.accountId);
                statement.N(filter.id, 2);
                statement.N(filter.title, 3);
                break;
            }
            case 3: {
                StoreEntity row = (StoreEntity) entity;
                statement.d(1, row.accountId);
                statement.N(row.key, 2);
                // value is the only field here given its own branch when absent, so a StoreEntity
                // without a value is written that way. FilterLoader reads such a row back as null.
                if (row.value == null) {
                    statement.f(3);
                } else {
                    statement.N(row.value, 3);
                }
                break;
            }
            default: {
                MarkerEntity marker = (MarkerEntity) entity;
                statement.d(1, marker.accountId);
                statement.N(marker.timeline, 2);
                statement.N(marker.lastReadId, 3);
                break;
            }
        }
    }
}
