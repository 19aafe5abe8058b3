/*
 * Builds the Room database by hand instead of from generated code. Each DAO object is created on
 * first use around this instance and runs its SQL on this database's connections. The open
 * delegate creates a new file's tables from the statements in TABLES. Dropping, clearing and
 * change tracking all go through TABLE_NAMES, so the two companion lists must stay in step: a
 * table created without its name listed is left out of all three. getInstance builds the process's
 * instance, giving the builder the converter the DAOs need.
 */
package com.fenbevex.calreno.db

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.AccountViewModel
import app.database.ConverterHolder
import app.database.CropShape
import app.database.TimelineStatusDao
import app.network.NetworkModule
import converters.Converters
import db.StatusDao
import entities.LoadStateDao
import kotlin.reflect.KClass
import storage.ConvertersHolder

/**
 * The app's SQLite cache: accounts, drafts, server emojis and limits, timeline accounts and statuses, and
 * conversations. [getInstance] opens it once per process. Each table has the columns the DAO
 * code's SQL names; its DAOs are the properties below.
 */
class AppDatabase : RoomDatabase() {
    /**
     * Each lazy DAO is built once, on first access, with this database, and later reads return
     * that same object.
     */
    val accountDao: TimelineStatusDao by lazy { TimelineStatusDao(this) }

    val draftDao: ConverterHolder by lazy { ConverterHolder(this) }

    val instanceDao: CropShape by lazy { CropShape(this) }

    val timelineDao: AccountViewModel by lazy { AccountViewModel(this) }

    val conversationDao: ConvertersHolder by lazy { ConvertersHolder(this) }

    /**
     * Kept private and reached through loadStateDao(), as the statuses are through statusDao().
     */
    private val loadStates: LoadStateDao by lazy { LoadStateDao(this) }

    private val statuses: StatusDao by lazy { StatusDao(this) }

    /** The timelines' loading states (LoadStateEntity). */
    fun loadStateDao(): LoadStateDao = loadStates

    /** The cached statuses (TimelineStatusEntity). */
    fun statusDao(): StatusDao = statuses

    /**
     * Returns the same lazy object as the timelineDao property.
     */
    fun timelineDao(): AccountViewModel = timelineDao
    /**
     * These three DAOs are declared in this package. They add tables whose CREATE statements,
     * their TABLE constants, are listed in TABLES.
     */
    val instanceInfoDao: InstanceDao by lazy { InstanceDao(this) }
    val listDao: ListDao by lazy { ListDao(this) }
    private val notifications: NotificationDao by lazy { NotificationDao(this) }

    /** The notifications the notifications tab has loaded (NotificationEntity). */
    fun notificationDao(): NotificationDao = notifications

    /**
     * VERSION and IDENTITY are the schema version and identity hash Room records in the file and
     * checks when it is opened. The builder registers no migrations, so any change to a statement
     * in TABLES also needs these values reconsidered.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY, IDENTITY) {
        // Runs only when the file is new. It executes every statement in list order, and none of
        // them uses IF NOT EXISTS.
        override fun createAllTables(connection: SQLiteConnection) = TABLES.forEach { connection.execSQL(it) }

        // IF EXISTS lets a drop pass over a name whose table is absent, so every name in
        // TABLE_NAMES can be dropped whether or not it was created.
        override fun dropAllTables(connection: SQLiteConnection) = TABLE_NAMES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }

        // The remaining hooks do nothing: no rows are seeded on creation, and nothing runs around
        // a migration or on open.
        override fun onCreate(connection: SQLiteConnection) {}

        override fun onPreMigrate(connection: SQLiteConnection) {}

        // Reports the schema as valid without reading the tables in the file.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {}
    }

    /**
     * Watches every table in TABLE_NAMES, with no shadow tables and no views, so observers of any
     * listed table hear of writes to it.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), *TABLE_NAMES)

    /**
     * Deletes the rows of each listed table. False tells Room there are no foreign keys to defer
     * while it does so.
     */
    override fun clearAllTables() = performClear(false, *TABLE_NAMES)

    /** The DAOs find the one Converters instance given to the builder under this key. */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        listOf(TimelineStatusDao::class, ConverterHolder::class, CropShape::class, AccountViewModel::class, ConvertersHolder::class, StatusDao::class)
            .associateWith { listOf(Converters::class) }

    companion object {
        private const val VERSION = 1
        private const val IDENTITY = "calreno-1"

        /**
         * The CacheRowInsertAdapter names are spread in last, as its statements are in TABLES.
         */
        private val TABLE_NAMES = arrayOf(
            "AccountEntity", "DraftEntity", "InstanceEntity", "TimelineAccountEntity", "TimelineStatusEntity", "ConversationEntity", "LoadStateEntity",
            "TimelineItemEntity",
            "InstanceInfoEntity",
            "ListEntity",
            "NotificationEntity",
            *app.database.CacheRowInsertAdapter.TABLE_NAMES,
        )

        /**
         * Composite keys scope cached rows to one app account. For example, a status with serverId
         * "42" cached for accounts 1 and 2 is two TimelineStatusEntity rows, (42, 1) and (42, 2).
         * AccountEntity's INTEGER PRIMARY KEY is SQLite's rowid, so inserting NULL there assigns
         * the next key.
         */
        private val TABLES = listOf(
            "CREATE TABLE `AccountEntity` (`id` INTEGER PRIMARY KEY, `domain` TEXT, `accessToken` TEXT, `clientId` TEXT, " +
                "`clientSecret` TEXT, `isActive` INTEGER, `accountId` TEXT, `username` TEXT, `displayName` TEXT, " +
                "`profilePictureUrl` TEXT, `staticProfilePictureUrl` TEXT, `profileHeaderUrl` TEXT, `notificationsEnabled` INTEGER, " +
                "`notificationsMentioned` INTEGER, `notificationsFollowed` INTEGER, `notificationsFollowRequested` INTEGER, " +
                "`notificationsReblogged` INTEGER, `notificationsFavorited` INTEGER, `notificationsPolls` INTEGER, " +
                "`notificationsSubscriptions` INTEGER, `notificationsUpdates` INTEGER, `notificationsAdmin` INTEGER, " +
                "`notificationsOther` INTEGER, `notificationSound` INTEGER, `notificationVibration` INTEGER, `notificationLight` INTEGER, " +
                "`defaultPostPrivacy` INTEGER, `defaultReplyPrivacy` INTEGER, `defaultMediaSensitivity` INTEGER, " +
                "`defaultPostLanguage` TEXT, `defaultQuotePolicy` TEXT, `alwaysShowSensitiveMedia` INTEGER, `alwaysOpenSpoiler` INTEGER, " +
                "`mediaPreviewEnabled` INTEGER, `lastNotificationId` TEXT, `notificationMarkerId` TEXT, `emojis` TEXT, " +
                "`tabPreferences` TEXT, `notificationsFilter` TEXT, `oauthScopes` TEXT, `unifiedPushUrl` TEXT, " +
                "`firstVisibleHomeTimelineItemIndex` INTEGER, `firstVisibleHomeTimelineItemOffset` INTEGER, `locked` INTEGER, " +
                "`hasDirectMessageBadge` INTEGER, `isShowHomeBoosts` INTEGER, `isShowHomeReplies` INTEGER, `isShowHomeSelfBoosts` INTEGER)",
            "CREATE TABLE `DraftEntity` (`id` INTEGER PRIMARY KEY, `accountId` INTEGER, `inReplyToId` TEXT, `content` TEXT, " +
                "`contentWarning` TEXT, `sensitive` INTEGER, `visibility` INTEGER, `attachments` TEXT, `poll` TEXT, " +
                "`failedToSend` INTEGER, `failedToSendNew` INTEGER, `scheduledAt` TEXT, `language` TEXT, `statusId` TEXT)",
            "CREATE TABLE `InstanceEntity` (`instance` TEXT PRIMARY KEY, `emojiList` TEXT)",
            "CREATE TABLE `TimelineAccountEntity` (`serverId` TEXT, `calrenoAccountId` INTEGER, `localUsername` TEXT, " +
                "`username` TEXT, `displayName` TEXT, `url` TEXT, `avatar` TEXT, `staticAvatar` TEXT, `note` TEXT, `emojis` TEXT, " +
                "`bot` INTEGER, PRIMARY KEY(`serverId`, `calrenoAccountId`))",
            "CREATE TABLE `TimelineStatusEntity` (`serverId` TEXT, `calrenoAccountId` INTEGER, `content` TEXT, `editedAt` INTEGER, " +
                "`emojis` TEXT, `reblogsCount` INTEGER, `favouritesCount` INTEGER, `repliesCount` INTEGER, `quotesCount` INTEGER, " +
                "`reblogged` INTEGER, `bookmarked` INTEGER, `favourited` INTEGER, `sensitive` INTEGER, `spoilerText` TEXT, " +
                "`visibility` INTEGER, `attachments` TEXT, `mentions` TEXT, `tags` TEXT, `poll` TEXT, `muted` INTEGER, " +
                "`pinned` INTEGER, `card` TEXT, `language` TEXT, `quoteState` TEXT, `quotedStatusId` TEXT, `contentShowing` INTEGER, " +
                "`filterActive` INTEGER, `expanded` INTEGER, `contentCollapsed` INTEGER, `filtered` TEXT, `authorServerId` TEXT, `createdAt` INTEGER, `url` TEXT, " +
                "PRIMARY KEY(`serverId`, `calrenoAccountId`))",
            "CREATE TABLE `ConversationEntity` (`accountId` INTEGER, `id` TEXT, `order` INTEGER, `accounts` TEXT, `unread` INTEGER, " +
                "`s_id` TEXT, `s_url` TEXT, `s_inReplyToId` TEXT, `s_inReplyToAccountId` TEXT, `s_account` TEXT, `s_content` TEXT, " +
                "`s_createdAt` INTEGER, `s_editedAt` INTEGER, `s_emojis` TEXT, `s_favouritesCount` INTEGER, `s_repliesCount` INTEGER, " +
                "`s_favourited` INTEGER, `s_bookmarked` INTEGER, `s_sensitive` INTEGER, `s_spoilerText` TEXT, `s_attachments` TEXT, " +
                "`s_mentions` TEXT, `s_tags` TEXT, `s_showingHiddenContent` INTEGER, `s_expanded` INTEGER, `s_collapsed` INTEGER, " +
                "`s_muted` INTEGER, `s_poll` TEXT, `s_language` TEXT, PRIMARY KEY(`id`, `accountId`))",
            "CREATE TABLE `LoadStateEntity` (`accountId` INTEGER, `timelineId` TEXT, `olderKey` TEXT, `newerKey` TEXT, " +
                "`loading` INTEGER, PRIMARY KEY(`accountId`, `timelineId`))",
            // Which of the account's cached statuses each of its timelines holds (LoadStateEntity's timelineId).
            "CREATE TABLE `TimelineItemEntity` (`calrenoAccountId` INTEGER, `timelineId` TEXT, `serverId` TEXT, " +
                "PRIMARY KEY(`calrenoAccountId`, `timelineId`, `serverId`))",
            InstanceDao.TABLE,
            ListDao.TABLE,
            NotificationDao.TABLE,
            *app.database.CacheRowInsertAdapter.TABLES,
        )

        /**
         * Volatile makes an instance set under the lock visible to the unlocked first check on
         * other threads.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /** The process's database, opened on first use with the app's Moshi for its converters. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // The second check inside the lock stops two threads that both saw null from each
            // building a database. The application context keeps an Activity from being held for
            // the process's life. allowMainThreadQueries lets DAO calls made on the main thread
            // run instead of throwing.
            instance ?: Room.databaseBuilder(context.applicationContext, "calrenoDB") { AppDatabase() }
                .addTypeConverter(Converters(NetworkModule.moshi))
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }

    /** The notifications cache's DAO as a1.SuspendTask (kinds 3 and 4) names it (storage.EntryDao). */
    fun entryDao(): NotificationDao = notifications
    /** The accounts' table, where each account keeps its settings (app.pool.ResourcePool kind 24 holds it). */
    fun settingsDao(): TimelineStatusDao = accountDao
}
