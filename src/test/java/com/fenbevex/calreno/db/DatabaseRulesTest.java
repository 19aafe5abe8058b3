/*
 * Checks the rules the database layer keeps, each test on a fresh in-memory database built with
 * the test instance and closed afterwards, so generated keys start from 1 in each test. It reuses
 * AppDatabaseTest's entity builders and await bridge, and reads results back both through the DAOs
 * and as raw column text through rows(). The tests cover key generation and replacement, conflict
 * handling, the single active account kept by AccountManager, and how nulls and empty values are
 * stored.
 */
package com.fenbevex.calreno.db;

import static com.fenbevex.calreno.db.AppDatabaseTest.BLOB;
import static com.fenbevex.calreno.db.AppDatabaseTest.account;
import static com.fenbevex.calreno.db.AppDatabaseTest.await;
import static com.fenbevex.calreno.db.AppDatabaseTest.draft;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import accounts.AccountManager;
import android.database.sqlite.SQLiteConstraintException;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.database.MultiTableInsertionAdapter;
import app.database.TimelineStatusUpdate;
import app.network.NetworkModule;
import com.fenbevex.calreno.settings.QuotePolicy;
import com.fenbevex.calreno.components.conversation.ConversationAccountEntity;
import conversation.ConversationEntity;
import conversation.ConversationStatus;
import converters.Converters;
import db.AccountEntity;
import db.DraftEntity;
import db.InstanceEntity;
import db.TimelineAccountEntity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import model.Visibility;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the DAO code's SQL and bindings hold, on a fresh in-memory copy of the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {
    /**
     * A null name gives an in-memory database; the Converters instance is supplied by hand with
     * the app's Moshi, and main-thread queries are allowed because some DAO reads below are called
     * directly on the test thread.
     */
    private final AppDatabase db = new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, AppDatabase::new, RuntimeEnvironment.getApplication())
            .addTypeConverter(new Converters(NetworkModule.moshi)).allowMainThreadQueries().build();

    @After
    public void close() {
        // Closing drops the in-memory database, so no rows carry into the next test.
        db.close();
    }

    /** Each row of the query as its columns' text, "null" for SQL NULL. */
    private List<String> rows(String sql) {
        // Each row's columns are joined with "|" and SQL NULL is written as "null", so NULL and an
        // empty string differ: NULL reads "null" while "" leaves an empty field, as in
        // "null|null|1|0||[]".
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement s = connection.prepare(sql);
            List<String> rows = new ArrayList<>();
            while (s.step()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < s.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(s.isNull(i) ? "null" : s.getText(i));
                }
                rows.add(row.toString());
            }
            s.close();
            return rows;
        });
    }

    @Test
    public void anIdOfZeroGetsANewKeyAndAnOtherIdReplacesItsRow() throws Exception {
        // Two inserts with id 0 get keys 1 and 2; an insert with id 2 then replaces the second row
        // and returns 2, so three.example takes the place of two.example.
        long first = (Long) await(c -> db.getAccountDao().insertOrReplace(account(0, "one.example", false), c));
        long second = (Long) await(c -> db.getAccountDao().insertOrReplace(account(0, "two.example", false), c));
        assertEquals(List.of(1L, 2L), List.of(first, second));
        assertEquals(2L, await(c -> db.getAccountDao().insertOrReplace(account(2, "three.example", false), c)));
        assertEquals(List.of("1|one.example", "2|three.example"), rows("SELECT id, domain FROM AccountEntity ORDER BY id"));

        // Drafts follow the same rule: two id-0 inserts get 1 and 2, while id 7 is kept as given.
        await(c -> db.getDraftDao().insertOrReplace(draft(0, 1), c));
        await(c -> db.getDraftDao().insertOrReplace(draft(0, 1), c));
        await(c -> db.getDraftDao().insertOrReplace(draft(7, 2), c));
        assertEquals(List.of("1|1", "2|1", "7|2"), rows("SELECT id, accountId FROM DraftEntity ORDER BY id"));
        // Deleting draft 2 leaves only draft 1 for account 1; draft 7 belongs to account 2 and is
        // not loaded.
        await(c -> db.getDraftDao().delete(2, c));
        assertEquals(List.of(draft(1, 1)), await(c -> db.getDraftDao().loadDrafts(1L, c)));
    }

    @Test
    public void insertOrReplaceOverwritesAKeyWhileThePlainInstanceInsertIsRefused() throws Exception {
        TimelineAccountEntity bob = new TimelineAccountEntity("9", 1, "bob", "bob", "Bob", "u", "a", "a", "", List.of(), false);
        // The second insert for server id "9" and account 1 overwrites the first, as Robert and
        // bot 1 show, while the same server id under account 2 is a separate row.
        await(c -> db.getTimelineDao().insertAccount(bob, c));
        await(c -> db.getTimelineDao().insertAccount(new TimelineAccountEntity("9", 1, "bob", "bob", "Robert", "u", "a", "a", "", List.of(), true), c));
        await(c -> db.getTimelineDao().insertAccount(new TimelineAccountEntity("9", 2, "bob", "bob", "Bob", "u", "a", "a", "", List.of(), false), c));
        assertEquals(List.of("9|1|Robert|1", "9|2|Bob|0"), rows("SELECT serverId, calrenoAccountId, displayName, bot FROM TimelineAccountEntity ORDER BY calrenoAccountId"));

        // The test expects this adapter's first write of example.social to succeed and a second
        // for the same domain to throw a constraint error, leaving the first row and its emoji
        // list in place.
        MultiTableInsertionAdapter insert = new MultiTableInsertionAdapter(2, db.getInstanceDao());
        DBUtil.performBlocking(db, false, true, connection -> {
            insert.A(connection, new InstanceEntity("example.social", List.of(BLOB)));
            return null;
        });
        assertThrows(SQLiteConstraintException.class, () -> DBUtil.performBlocking(db, false, true, connection -> {
            insert.A(connection, new InstanceEntity("example.social", null));
            return null;
        }));
        assertEquals(new InstanceEntity("example.social", List.of(BLOB)), await(c -> db.getInstanceDao().getEmojiInfo("example.social", c)));
        // upsert, unlike the refused write, replaces the row's emojis with an empty list; a domain
        // with no row reads back as null.
        await(c -> db.getInstanceDao().upsert(new InstanceEntity("example.social", List.of()), c));
        assertEquals(new InstanceEntity("example.social", List.of()), await(c -> db.getInstanceDao().getEmojiInfo("example.social", c)));
        assertNull(await(c -> db.getInstanceDao().getEmojiInfo("other.example", c)));
    }

    @Test
    public void makingAnAccountActiveClearsTheOthers() throws Exception {
        // Both accounts are written directly with their own isActive flags, so the manager starts
        // with account 1 active.
        await(c -> db.getAccountDao().insertOrReplace(account(1, "one.example", true), c));
        await(c -> db.getAccountDao().insertOrReplace(account(2, "two.example", false), c));
        AccountManager manager = new AccountManager(db);
        assertEquals(1L, manager.getActiveAccount().id);

        // Activating account 2 clears account 1's flag in the table, and the manager then lists
        // the active account first.
        await(c -> manager.setActiveAccount(2, c));
        assertEquals(List.of("1|0", "2|1"), rows("SELECT id, isActive FROM AccountEntity ORDER BY id"));
        assertEquals(2L, manager.getActiveAccount().id);
        assertEquals(List.of(2L, 1L), manager.getAccounts().stream().map(a -> a.id).toList());

        // An id with no row changes nothing: account 2 stays active in the flow.
        await(c -> manager.setActiveAccount(5, c));
        assertEquals(2L, manager.getActiveAccountFlow().getValue().id);
        // updateAccount stores what the lambda returns, here the same id under a new domain, and
        // the manager's active account shows it.
        await(c -> manager.updateAccount(manager.getActiveAccount(), a -> account(2, "renamed.example", true), c));
        assertEquals("renamed.example", manager.getActiveAccount().domain);
    }

    @Test
    public void nullableColumnsAreStoredAndReadAsNull() throws Exception {
        // A draft with every nullable field null; visibility PUBLIC is stored as 1 and the poll as
        // NULL.
        DraftEntity bare = new DraftEntity(0, 1, null, null, null, false, Visibility.PUBLIC, List.of(), null, false, false, null, null, null);
        await(c -> db.getDraftDao().insertOrReplace(bare, c));
        assertEquals(List.of("null|null|null|null|null|null|1|null"),
                rows("SELECT inReplyToId, content, contentWarning, scheduledAt, language, statusId, visibility, poll FROM DraftEntity"));
        // The id-0 draft reads back as id 1 with all its nulls kept.
        assertEquals(List.of(new DraftEntity(1, 1, null, null, null, false, Visibility.PUBLIC, List.of(), null, false, false, null, null, null)),
                await(c -> db.getDraftDao().loadDrafts(1L, c)));

        // An account without client id or secret, with an empty tab list and an empty filter set.
        AccountEntity noClient = new AccountEntity(0, "example.social", "t", null, null, true, "1", "a", "A", "p", "p", "h",
                true, true, true, true, true, true, true, true, true, true, true, true, true, true, Visibility.PUBLIC, 0, false, "",
                QuotePolicy.NOBODY, false, false, true, "0", "0", List.of(), List.of(), Set.of(), "", "", 0, 0,
                false, false, true, true, true);
        await(c -> db.getAccountDao().insertOrReplace(noClient, c));
        // An empty tab list is joined to "", not stored as NULL; no filter is "[]".
        assertEquals(List.of("null|null|1|0||[]"),
                rows("SELECT clientId, clientSecret, defaultPostPrivacy, defaultReplyPrivacy, tabPreferences, notificationsFilter FROM AccountEntity"));
        // loadAll is called without await, so it runs on this thread, which allowMainThreadQueries
        // permits.
        AccountEntity read = db.getAccountDao().loadAll().get(0);
        assertNull(read.clientId);
        assertNull(read.clientSecret);
        // The empty tab text reads back as an empty list, not null.
        assertEquals(List.of(), read.tabPreferences);

        // A null emoji list is stored as SQL NULL and read back as null.
        await(c -> db.getInstanceDao().upsert(new InstanceEntity("example.social", null), c));
        assertEquals(List.of("example.social|null"), rows("SELECT * FROM InstanceEntity"));
        assertEquals(new InstanceEntity("example.social", null), await(c -> db.getInstanceDao().getEmojiInfo("example.social", c)));

        // A conversation whose last status has a null URL, reply ids, edit time and language; its
        // creation Date(1000) is stored as 1000 milliseconds.
        ConversationEntity conversation = new ConversationEntity(1, "c1", 0, List.of(new ConversationAccountEntity("9", "bob", "bob", "Bob", "b.png", List.of())),
                true, new ConversationStatus("s9", null, null, null, new ConversationAccountEntity("9", "bob", "bob", "Bob", "b.png", List.of(BLOB)),
                "<p>psst</p>", new Date(1000), null, List.of(), 0, 0, false, false, false, "", List.of(), List.of(), null, false, false, false,
                false, null, null));
        await(c -> db.getConversationDao().insert(conversation, c));
        assertEquals(List.of("null|null|null|1000|null|null"),
                rows("SELECT s_url, s_inReplyToId, s_inReplyToAccountId, s_createdAt, s_editedAt, s_language FROM ConversationEntity"));
        // Loaded back for account 1, the conversation equals the one inserted, nested accounts and
        // emojis included.
        assertEquals(List.of(conversation), await(c -> db.getConversationDao().conversationsForAccount(1L, c)));

        // The status row is seeded with raw SQL for the update below to change.
        DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement seed = connection.prepare("INSERT INTO TimelineStatusEntity (serverId, calrenoAccountId) VALUES ('s1', 1)");
            seed.step();
            seed.close();
            return null;
        });
        // An update with every nullable field null, aimed at account 1 and server id "s1".
        await(c -> db.getTimelineDao().update(new TimelineStatusUpdate(null, null, null, db.getTimelineDao(), 0, 0, 0, 0, false, false,
                false, false, "", null, null, null, null, null, false, false, null, null, null, null, 1, "s1"), c));
        // A null visibility is stored as UNKNOWN's number; null tags and poll go through their converters as JSON text.
        assertEquals(List.of("null|null|null|0|null|null|null|null|null|null|0|0"),
                rows("SELECT content, editedAt, emojis, visibility, attachments, mentions, language, quoteState, quotedStatusId, tags, tags IS NULL, poll IS NULL FROM TimelineStatusEntity"));
    }
}
