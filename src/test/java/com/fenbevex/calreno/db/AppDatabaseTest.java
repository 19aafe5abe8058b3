/*
 * Writes an account, a draft and a timeline author and status through the app's DAOs and checks
 * what comes back, both through the DAO and AccountManager and as raw column text. Its static
 * helpers build fixed entities and bridge Java to suspend DAO calls; DatabaseRulesTest imports
 * them, so a change to their values affects the expectations of both classes.
 */
package com.fenbevex.calreno.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import accounts.AccountManager;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.database.TimelineStatusUpdate;
import com.fenbevex.calreno.TabData;
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData;
import com.fenbevex.calreno.db.entity.DraftAttachment;
import com.fenbevex.calreno.entity.Emoji;
import com.fenbevex.calreno.entity.NewPoll;
import com.fenbevex.calreno.settings.QuotePolicy;
import db.AccountEntity;
import db.DraftEntity;
import db.TimelineAccountEntity;
import draft.DraftAttachmentType;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.QuoteState;
import model.Visibility;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's cache written through the DAO code and read back from the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * A custom emoji reused by both test classes; its null last field is left out of the stored
     * JSON, as the expected column text shows.
     */
    static final Emoji BLOB = new Emoji("blob", "https://example.social/e/blob.png", "https://example.social/e/blob_s.png", true, null);

    /**
     * Builds an account whose token and image URLs derive from the domain, so equal arguments give
     * equal entities; id 0 lets the database assign the key, and tests compare the stored row
     * against this entity rebuilt with the returned id.
     */
    static AccountEntity account(long id, String domain, boolean active) {
        return new AccountEntity(id, domain, "token-" + domain, "client", null, active, "1", "alice", "Alice",
                "https://" + domain + "/a.png", "https://" + domain + "/a.png", "https://" + domain + "/h.png",
                true, true, true, true, true, true, true, true, true, false, true, true, true, true,
                Visibility.UNLISTED, 3, false, "en", QuotePolicy.FOLLOWERS, false, false, true, "0", "0",
                List.of(BLOB), List.of(new TabData("Home"), new TabData("Direct")), Set.of(NotificationChannelData.FOLLOW),
                "read write", "", 0, 0, false, false, true, true, true);
    }

    /**
     * A draft with one image attachment and a two-option poll; id 0 asks for a generated key, and
     * the read-back is compared with the same draft rebuilt with the key it got, such as 1 on an
     * empty table.
     */
    static DraftEntity draft(int id, long accountId) {
        return new DraftEntity(id, accountId, null, "Hello", null, true, Visibility.PRIVATE,
                List.of(new DraftAttachment("content://media/1", "a cat", null, DraftAttachmentType.IMAGE)),
                new NewPoll(List.of("yes", "no"), 3600, false), false, false, null, "en", null);
    }

    /**
     * Runs one suspend DAO call to completion on the calling thread: the lambda receives the
     * coroutine's continuation and passes it as the call's last argument, which is how Java calls
     * a Kotlin suspend function. The result comes back as Object, so callers cast it, for example
     * to Long for an insert's row id.
     */
    static Object await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    @Test
    public void accountDraftAndTimelineStatusAreCachedAndReadBack() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // With id 0 the insert returns the generated row id, used for every later row that belongs
        // to this account.
        long accountId = (Long) await(c -> db.getAccountDao().insertOrReplace(account(0, "example.social", true), c));

        // An AccountManager on the same database finds the row marked active, which must equal the
        // entity rebuilt with the returned id.
        AccountManager manager = new AccountManager(db);
        assertEquals(account(accountId, "example.social", true), manager.getActiveAccount());

        await(c -> db.getDraftDao().insertOrReplace(draft(0, accountId), c));
        // The draft inserted with id 0 is expected back with id 1, so the table must be empty
        // before this insert.
        assertEquals(List.of(draft(1, accountId)), await(c -> db.getDraftDao().loadDrafts(accountId, c)));

        TimelineAccountEntity author = new TimelineAccountEntity("9", accountId, "bob", "bob@other.example", "Bob",
                "https://other.example/@bob", "https://other.example/b.png", "https://other.example/b.png", "", List.of(BLOB), false);
        await(c -> db.getTimelineDao().insertAccount(author, c));
        // The status row is seeded with raw SQL, giving the update below a row keyed by this
        // account and server id "s1" to change.
        DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement seed = connection.prepare("INSERT INTO TimelineStatusEntity (serverId, calrenoAccountId) VALUES ('s1', ?)");
            seed.bindLong(1, accountId);
            seed.step();
            seed.close();
            return null;
        });
        // Of the values passed, the query below checks content, favouritesCount expected as 2,
        // visibility PUBLIC read back as 1, and the quote state.
        await(c -> db.getTimelineDao().update(new TimelineStatusUpdate("<p>Hi</p>", null, List.of(BLOB), db.getTimelineDao(), 1, 2, 3, 0,
                false, true, false, false, "", Visibility.PUBLIC, List.of(), List.of(), List.of(), null, false, false, null, "en",
                QuoteState.ACCEPTED, "q1", accountId, "s1"), c));

        // Emojis are stored as JSON text with snake_case keys, visibility as a number and the
        // quote state by name, as the expected row text shows.
        assertEquals(List.of("9|Bob|[{\"shortcode\":\"blob\",\"url\":\"https://example.social/e/blob.png\",\"static_url\":\"https://example.social/e/blob_s.png\",\"visible_in_picker\":true}]",
                        "s1|<p>Hi</p>|2|1|ACCEPTED"),
                DBUtil.performBlocking(db, true, false, connection -> {
                    // Both statements are stepped once, so only the first row of each result is
                    // read.
                    SQLiteStatement a = connection.prepare("SELECT serverId, displayName, emojis FROM TimelineAccountEntity WHERE calrenoAccountId = ?");
                    a.bindLong(1, accountId);
                    a.step();
                    SQLiteStatement s = connection.prepare("SELECT serverId, content, favouritesCount, visibility, quoteState FROM TimelineStatusEntity");
                    s.step();
                    // getLong reads favouritesCount and visibility so they appear as numbers
                    // rather than text.
                    List<String> rows = List.of(a.getText(0) + "|" + a.getText(1) + "|" + a.getText(2),
                            s.getText(0) + "|" + s.getText(1) + "|" + s.getLong(2) + "|" + s.getLong(3) + "|" + s.getText(4));
                    a.close();
                    s.close();
                    return rows;
                }));
    }
}
