/*
 * Tests fetch the server's version and limits through CropResult. It is built from a MastodonApi
 * client for the active account, the shared AppDatabase and an AccountManager. Setup starts the
 * server, points calreno.server at it, clears the database and stores one localhost account before
 * the AccountManager is created. Every call site builds a fresh CropResult, so once the server is
 * stopped, any value it returns that matches an earlier fetch can only come from what
 * saveInstanceInfo stored.
 */
package api.instance

import accounts.AccountManager
import app.network.NetworkModule
import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.settings.QuotePolicy
import db.AccountEntity
import db.InstanceEntity
import kotlinx.coroutines.runBlocking
import model.Visibility
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SocialServer

/** The server's information and limits, asked of the server stand-in, stored, and read back. */
@RunWith(RobolectricTestRunner::class)
class InstanceInfoTest {
    private lateinit var server: SocialServer
    private lateinit var db: AppDatabase
    private lateinit var accountManager: AccountManager

    @Before
    fun setUp() = runBlocking {
        // Port 0 picks a free port. The property must point at it before any client is created.
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.clearAllTables()
        // The account row is in place before AccountManager(db) is constructed on the next line.
        db.accountDao.insertOrReplace(account("localhost"))
        accountManager = AccountManager(db)
    }

    @After
    fun tearDown() {
        db.clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    /**
     * Each call creates a new network client from the account manager's current active account.
     */
    private fun repository() = CropResult(NetworkModule.create(MastodonApi::class.java, accountManager.activeAccount), db, accountManager)

    @Test
    fun theServersLimitsAreFetchedStoredAndStillAppliedWhenItCantBeReached() = runBlocking {
        server.setLimits("4.3.2", mapOf("max_characters" to 1000, "max_options" to 6))
        // A single custom emoji makes the stored emoji list easy to check: exactly one shortcode,
        // "blobcat".
        server.addCustomEmoji("blobcat", "cats")

        val fetched = repository().fetchInstanceInfo()
        assertEquals(1000, fetched.maxChars)
        assertEquals(6, fetched.pollMaxOptions)
        assertEquals("4.3.2", fetched.version)
        assertEquals(2, fetched.mastodonApiVersion)
        assertEquals(87, fetched.vapidKey.length)
        repository().saveInstanceInfo()
        // The emoji list is saved with the instance row for the account's domain, "localhost".
        assertEquals(listOf("blobcat"), (db.instanceDao.getEmojiInfo("localhost") as InstanceEntity).emojiList!!.map { it.shortcode })

        // The server goes away: the stored answer is what the app applies.
        server.stop()
        // The server is down, yet the fetch returns exactly what it returned while the server was
        // up.
        assertEquals(fetched, repository().fetchInstanceInfo())
        repository().saveInstanceInfo()
        // Saving while the server is unreachable keeps the one stored emoji instead of emptying
        // the list.
        assertEquals(1, (db.instanceDao.getEmojiInfo("localhost") as InstanceEntity).emojiList!!.size)
    }

    @Test
    fun aServerWithoutV2IsAskedThroughV1AndAServerNeverReachedGetsMastodonsLimits() = runBlocking {
        // With v2 off, the answer comes through v1, and mastodonApiVersion stays null.
        server.setApiV2(false)
        server.setLimits("3.5.0", mapOf("max_characters" to 5000))
        val v1 = repository().fetchInstanceInfo()
        assertEquals(5000, v1.maxChars)
        assertEquals("3.5.0", v1.version)
        assertNull(v1.mastodonApiVersion)

        // Wiping and reinserting the account removes the stored instance row. With the server
        // stopped next, nothing stored or fetched is left, so the fetch must return
        // CropResult.DEFAULT.
        db.clearAllTables()
        db.accountDao.insertOrReplace(account("localhost"))
        server.stop()
        assertEquals(CropResult.DEFAULT, repository().fetchInstanceInfo())
    }

    /**
     * The arguments follow AccountEntity's constructor positions, and only the domain is taken as
     * a parameter.
     */
    private fun account(domain: String) = AccountEntity(0, domain, "token", null, null, true, "1", "bob", "Bob",
        "", "", "", true, true, true, true, true, true, true, true, true, true, true, true, true, true,
        Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
        listOf(), listOf(TabData("Home")), setOf(), "read write", "", 0, 0, false, false, true, true, true)
}
