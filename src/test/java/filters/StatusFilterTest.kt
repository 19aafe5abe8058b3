/*
 * Checks that filters created through the app's MastodonApi against a local SocialServer mark the
 * statuses the app loads. Bob posts statuses, alice follows him and becomes the stored account,
 * and she creates filters with keywords. The home timeline is refreshed through a
 * TimelineViewModel into the Room cache, and the cached rows are read back with raw SQL. Fresh
 * timeline pages are then read through the API, and filterFor is checked per context. The second
 * test covers refused filters, expiry evaluated at a later time, and moving a filter to another
 * context.
 */
package filters

import androidx.room.util.performBlocking
import app.calreno.tasks.refreshProfile
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.FilterResult
import com.fenbevex.calreno.entity.Status
import com.squareup.moshi.Types
import expiry.FilterExpiry
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import server.ServerUsers
import server.SocialServer
import timeline.TimelineViewModel

/** Filters made on the server stand-in through the app's API mark the statuses the app loads; where each applies. */
@RunWith(RobolectricTestRunner::class)
class StatusFilterTest {
    /**
     * A new server for each test instance; the property lets the app reach its address.
     */
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication
    private val db = AppDatabase.getInstance(app)

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        db.clearAllTables()
    }

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>) = ServerUsers.post(server.address(), path, token, *fields)

    private fun token(username: String) = ServerUsers.token(server.address(), username)

    /**
     * The response body of the post is decoded into the app's Status entity, so its id and account
     * are available.
     */
    private fun status(token: String, text: String): Status =
        NetworkModule.moshi.adapter(Status::class.java).fromJson(post("api/v1/statuses", token, "status" to text).body.string())!!

    /** alice, following bob, is the app's active account; the app's API as she calls it. */
    private suspend fun aliceFollowingBob(bob: Status): MastodonApi {
        val alice = token("alice")
        // The follow response is only needed for its side effect, so it is closed at once.
        post("api/v1/accounts/${bob.account.id}/follow", alice).close()
        // Clearing first leaves alice as the only stored account. The API is then created for the
        // account manager's active one.
        db.clearAllTables()
        app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account("2", "alice"))
        return NetworkModule.create(MastodonApi::class.java, app.accountManager.activeAccount!!)
    }

    @Test
    fun theLoadedCopyCarriesTheMatchedFiltersAndEachAppliesWhereItWasMadeFor() = runBlocking {
        val bob = token("bob")
        val finale = status(bob, "The <b>finale</b> was great")
        val election = status(bob, "Election finale tonight")
        val finales = status(bob, "Finales everywhere")
        val api = aliceFollowingBob(finale)
        val spoilers = api.createFilter("Spoilers", listOf(FilterContext.HOME, FilterContext.PUBLIC), FilterAction.WARN, FilterExpiry(0)).value!!
        // With true as the third argument, "finale" matches both the bold-wrapped word and
        // "Election finale". It does not match "Finales", as the cache checks show.
        assertEquals("finale", api.addFilterKeyword(spoilers.id, "finale", true).value!!.keyword)
        val politics = api.createFilter("Politics", listOf(FilterContext.HOME), FilterAction.HIDE, null).value!!
        // "election" matches "Election" in bob's second post despite the capital letter.
        api.addFilterKeyword(politics.id, "election", true)
        // getFilters lists the filters in creation order.
        assertEquals(listOf("Spoilers", "Politics"), api.getFilters().value!!.map { it.title })

        // The home timeline loads through the app into its cache: each matched status keeps its filters.
        refreshProfile(TimelineViewModel(db, app.accountManager, api, app.accountManager.activeAccount!!.id, TimelineViewModel.Kind.NEWER), "home")
        // The filtered column holds the matched filters as JSON, so it is decoded with the same
        // Moshi list type the results use.
        val type = Types.newParameterizedType(List::class.java, FilterResult::class.java)
        // A read-only, non-transaction blocking read. The statement is stepped until it returns
        // false, and each row is mapped from serverId to the pair of filterActive and the decoded
        // filter results.
        val cached = performBlocking(db, true, false) { connection ->
            connection.prepare("SELECT serverId, filterActive, filtered FROM TimelineStatusEntity").use { s ->
                generateSequence { if (s.step()) s.getText(0) to (s.getLong(1) to NetworkModule.moshi.adapter<List<FilterResult>>(type).fromJson(s.getText(2))!!) else null }.toMap()
            }
        }
        // The finale post is stored with filterActive 1 and only Spoilers. The election post
        // carries both filters, and "Finales everywhere" is stored with 0 and an empty list.
        assertEquals(1L to listOf(spoilers.title), cached[finale.id]!!.let { it.first to it.second.map { r -> r.filter.title } })
        assertEquals(listOf("Spoilers", "Politics"), cached[election.id]!!.second.map { it.filter.title })
        assertEquals(0L to emptyList<FilterResult>(), cached[finales.id])

        // Where a status shows decides: a warning on home and public, nothing in threads; hiding wins over warning.
        val loaded = api.timelinePage("api/v1/timelines/home").body()!!.associateBy { it.id }
        val warn = loaded.getValue(finale.id).filterFor(FilterContext.HOME)!!
        assertEquals(listOf("Spoilers", FilterAction.WARN, listOf(FilterContext.HOME, FilterContext.PUBLIC)), listOf(warn.title, warn.action, warn.context))
        assertEquals(FilterAction.WARN, loaded.getValue(finale.id).filterFor(FilterContext.PUBLIC)!!.action)
        assertNull(loaded.getValue(finale.id).filterFor(FilterContext.THREAD))
        // On home both filters match the election post, and HIDE wins. On public only Spoilers
        // applies, so the next line expects WARN.
        assertEquals(FilterAction.HIDE, loaded.getValue(election.id).filterFor(FilterContext.HOME)!!.action)
        assertEquals(FilterAction.WARN, loaded.getValue(election.id).filterFor(FilterContext.PUBLIC)!!.action)
        assertNull(loaded.getValue(finales.id).filterFor(FilterContext.HOME))

        // Deleted, the hiding filter marks nothing any more: the warning one is left.
        api.deleteFilter(politics.id)
        // After the delete, the server's page lists only Spoilers for the election post.
        assertEquals(listOf("Spoilers"), api.timelinePage("api/v1/timelines/home").body()!!.first { it.id == election.id }.filtered!!.map { it.filter.title })
    }

    @Test
    fun aFilterWithoutTitleOrContextIsRefusedAndAnExpiredOneMarksNothing() = runBlocking {
        val bob = token("bob")
        val finale = status(bob, "The finale")
        val api = aliceFollowingBob(finale)
        // A blank title and an empty context list are each refused with HTTP 422. The error sits
        // in the result's error field as a Retrofit HttpException.
        assertEquals(422, (api.createFilter(" ", listOf(FilterContext.HOME), FilterAction.WARN, null).error as HttpException).code())
        assertEquals(422, (api.createFilter("Spoilers", emptyList(), FilterAction.WARN, null).error as HttpException).code())
        // The filter is given 3600, the hour-long lifetime the check below relies on.
        val spoilers = api.createFilter("Spoilers", listOf(FilterContext.HOME), FilterAction.WARN, FilterExpiry(3600)).value!!
        api.addFilterKeyword(spoilers.id, "finale", true)
        val status = api.timelinePage("api/v1/timelines/home").body()!!.single()
        assertEquals("Spoilers", status.filterFor(FilterContext.HOME)!!.title)
        // Two hours on, the hour-long filter no longer applies.
        assertNull(status.filterFor(FilterContext.HOME, java.util.Date(System.currentTimeMillis() + 7_200_000)))
        // Moved to threads only, it no longer applies on home.
        assertEquals(listOf(FilterContext.THREAD), api.updateFilter(spoilers.id, null, listOf(FilterContext.THREAD), null, null).value!!.context)
        val moved = api.timelinePage("api/v1/timelines/home").body()!!.single()
        assertEquals(listOf(null, "Spoilers"), listOf(moved.filterFor(FilterContext.HOME), moved.filterFor(FilterContext.THREAD)?.title))
    }
}
