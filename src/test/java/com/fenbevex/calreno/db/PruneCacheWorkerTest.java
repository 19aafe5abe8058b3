/*
 * Checks the cache-pruning worker in two ways: one test reads WorkManager's record of the worker's
 * unique periodic work, and one runs the worker once on seeded rows. The second test seeds
 * accounts through the DAO and statuses through raw SQL in seed. It then reads the surviving ids
 * of each table back through ids. All rows hang off one local account id, so every query filters
 * on calrenoAccountId. The @After hook wipes every table because each test gets the same
 * process-wide database instance.
 */
package com.fenbevex.calreno.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import com.fenbevex.calreno.worker.PruneCacheWorker;
import db.TimelineAccountEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The periodic pruning of the cache: scheduled at the app's start, and what one run removes. */
@RunWith(RobolectricTestRunner.class)
public class PruneCacheWorkerTest {
    /** The process's database outlives the test: the rows seeded here would show in other tests' queries. */
    @After
    public void emptyTheCache() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    @Test
    public void theAppSchedulesThePruningOnceADayWhileIdle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test enqueues nothing itself, so the single entry it expects must already be there
        // when the test starts; the future is bounded to 10 seconds so a missing schedule fails
        // instead of hanging.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PruneCacheWorker.NAME).get(10, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        // One day in milliseconds, 86,400,000, is the period the worker must be scheduled with.
        assertEquals(TimeUnit.DAYS.toMillis(1), infos.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        assertTrue(infos.get(0).getConstraints().requiresDeviceIdle());
        assertTrue(infos.get(0).getConstraints().requiresBatteryNotLow());
    }

    @Test
    public void oldCachedStatusesAndTheAccountsOnlyTheyNameArePruned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app);
        // The DAO call reports through a callback that AppDatabaseTest.await turns into a return
        // value; the returned row id is the calrenoAccountId every seeded row below uses.
        long accountId = (Long) AppDatabaseTest.await(c -> db.getAccountDao().insertOrReplace(AppDatabaseTest.account(0, "prune.example", false), c));
        long now = System.currentTimeMillis();
        // Fifteen days back is the age given to s1 and s3, while s2 is only one day old.
        long old = now - TimeUnit.DAYS.toMillis(15);
        // "1" is the user's own account (AccountEntity.accountId); s3 is old but quoted by the newer s2.
        for (String author : List.of("1", "7", "8", "9")) {
            AppDatabaseTest.await(c -> db.getTimelineDao().insertAccount(new TimelineAccountEntity(author, accountId, "u" + author,
                    "u" + author, "U" + author, "https://prune.example/@u" + author, "", "", "", List.of(), false), c));
        }
        // s1 is old, quotes nothing and is quoted by nothing, so it is the only status expected to
        // go, and with it author 9, who wrote nothing else.
        seed(db, accountId, "s1", "9", old, null);
        // The recent s2 names s3 in quotedStatusId, which is what must keep the old s3 alive.
        seed(db, accountId, "s2", "8", now - TimeUnit.DAYS.toMillis(1), "s3");
        seed(db, accountId, "s3", "7", old, null);

        ListenableWorker worker = TestListenableWorkerBuilder.from(app, PruneCacheWorker.class).build();
        // The builder creates the worker directly, so startWork runs at once without the idle and
        // battery constraints the schedule carries.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));

        assertEquals(List.of("s2", "s3"), ids(db, "SELECT serverId FROM TimelineStatusEntity WHERE calrenoAccountId = ? ORDER BY serverId", accountId));
        // The home timeline no longer names the pruned status.
        assertEquals(List.of("s2", "s3"), ids(db, "SELECT serverId FROM TimelineItemEntity WHERE calrenoAccountId = ? ORDER BY serverId", accountId));
        // Account 9 is gone with s1, while 7 and 8 stay as authors of kept statuses and 1 stays
        // although it wrote none of them.
        assertEquals(List.of("1", "7", "8"), ids(db, "SELECT serverId FROM TimelineAccountEntity WHERE calrenoAccountId = ? ORDER BY serverId", accountId));
    }

    /**
     * Writes one status and its home-timeline item in a single write transaction (read-only false,
     * transaction true), so both rows exist before the worker runs. A null quoted binds SQL NULL,
     * which marks a status that quotes nothing.
     */
    private static void seed(AppDatabase db, long accountId, String id, String author, long createdAt, String quoted) {
        DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement s = connection.prepare("INSERT INTO TimelineStatusEntity (serverId, calrenoAccountId, authorServerId, createdAt, "
                    + "quotedStatusId) VALUES (?, ?, ?, ?, ?)");
            s.bindText(1, id);
            s.bindLong(2, accountId);
            s.bindText(3, author);
            s.bindLong(4, createdAt);
            if (quoted == null) s.bindNull(5); else s.bindText(5, quoted);
            s.step();
            s.close();
            // Each status also gets a home-timeline row, so the worker must clear these as well;
            // the expected ids above show that s1's item goes with its status.
            s = connection.prepare("INSERT INTO TimelineItemEntity (calrenoAccountId, timelineId, serverId) VALUES (?, 'home', ?)");
            s.bindLong(1, accountId);
            s.bindText(2, id);
            s.step();
            s.close();
            return null;
        });
    }

    /**
     * Runs a read-only query outside a transaction and binds accountId as its only parameter, so
     * sql must hold exactly one placeholder. It collects column 0 of each row as text, in the
     * query's order.
     */
    private static List<String> ids(AppDatabase db, String sql, long accountId) {
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement s = connection.prepare(sql);
            s.bindLong(1, accountId);
            List<String> ids = new ArrayList<>();
            while (s.step()) ids.add(s.getText(0));
            s.close();
            return ids;
        });
    }
}
