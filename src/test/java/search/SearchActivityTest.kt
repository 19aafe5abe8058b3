/*
 * Robolectric tests drive the search screen against a local SocialServer. Alice signs in and bob
 * posts about carol; queries typed into the search field are then checked tab by tab. type sets
 * the text and fires the keyboard's search action. tab selects a tab and waits until that tab's
 * SearchFragment shows rows or its message view, so the results are in before any row is read.
 * Rows are read from the RecyclerView's laid-out children through their view holders, and the
 * message view's first child holds the message text.
 */
package search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.components.search.SearchActivity
import com.fenbevex.calreno.components.search.SearchFragment
import com.fenbevex.calreno.components.search.SearchResultsAdapter
import com.fenbevex.calreno.components.search.SearchType
import com.fenbevex.calreno.components.search.SearchViewModel
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Status
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerUsers
import server.SocialServer

/** Alice searches the server from the search screen: each tab (posts, accounts, hashtags) shows its results or its empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = SocialServer.start(0).also { System.setProperty("calreno.server", it.address()) }
    private val app = RuntimeEnvironment.getApplication() as CalrenoApplication

    @After
    fun clear() {
        System.clearProperty("calreno.server")
        server.stop()
        AppDatabase.getInstance(app).clearAllTables()
    }

    /** Alice signs in (bob and carol have accounts too, bob has posted) and opens the search screen by its intent. */
    private fun searchScreen(): SearchActivity {
        val alice = ServerUsers.token(server.address(), "alice")
        // Requests a token for carol; the account tab later expects carol among its results.
        ServerUsers.token(server.address(), "carol")
        // Bob's post names carol both in plain text and in a hashtag, so the one query "carol" has
        // a match in each tab.
        ServerUsers.post(server.address(), "api/v1/statuses", ServerUsers.token(server.address(), "bob"), "status" to "Lunch with carol #CarolsBirthday").close()
        val me = OkHttpClient().newCall(Request.Builder().url("http://${server.address()}/api/v1/accounts/verify_credentials")
            .header("Authorization", "Bearer $alice").build()).execute().body.string()
        // Takes the first "id" value from the verify_credentials JSON, so alice is registered
        // locally with her server id.
        val aliceId = Regex("\"id\":\"(\\w+)\"").find(me)!!.groupValues[1]
        runBlocking { app.accountManager.addAccount(alice, "localhost", "id", "secret", "read write follow", Account(aliceId, "alice")) }
        return Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
    }

    private fun type(activity: SearchActivity, query: String) {
        val input = activity.binding.emptyState.searchInput
        input.setText(query)
        // Submits the query the way the keyboard's search key would, through the field's editor
        // action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The tab [type] selected, its fragment once its results or its message show. */
    private fun tab(activity: SearchActivity, type: SearchType): SearchFragment {
        // Tabs follow SearchType order, so a type's ordinal is its tab index.
        activity.binding.emptyState.tabs.getTabAt(type.ordinal)!!.select()
        lateinit var fragment: SearchFragment
        settle {
            // Looks the fragment up inside the loop, so the one returned is the fragment present
            // when the condition held.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().first { it.type == type }
            val binding = fragment.binding!!
            binding.recyclerView.childCount > 0 || binding.messageView.visibility == View.VISIBLE
        }
        return fragment
    }

    private fun rows(fragment: SearchFragment): List<String> {
        val list = fragment.binding!!.recyclerView
        return (0 until list.childCount).map { i ->
            val row = (list.getChildViewHolder(list.getChildAt(i)) as SearchResultsAdapter.Holder).binding
            // Keeps only the visible title and body texts, joined with " | ". For example, a post
            // row gives "bob | Lunch with carol #CarolsBirthday" and a hashtag row gives just
            // "#carolsbirthday".
            listOf(row.titleText, row.bodyText).filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text.toString() }
        }
    }

    private fun message(fragment: SearchFragment): String {
        val view = fragment.binding!!.messageView
        // Fails the test if the message view is hidden, before its first child is read as the
        // message text.
        assertEquals(View.VISIBLE, view.visibility)
        return (view.getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun aQueryShowsThePostsAccountsAndHashtagsFound() {
        val activity = searchScreen()
        assertEquals(listOf("Posts", "Accounts", "Hashtags"), (0 until 3).map { activity.binding.emptyState.tabs.getTabAt(it)!!.text.toString() })
        type(activity, "carol")
        assertEquals(listOf("bob | Lunch with carol #CarolsBirthday"), rows(tab(activity, SearchType.STATUS)))
        assertEquals(listOf("carol | @carol"), rows(tab(activity, SearchType.ACCOUNT)))
        // The hashtag is shown in lower case, though it was posted as #CarolsBirthday.
        assertEquals(listOf("#carolsbirthday"), rows(tab(activity, SearchType.HASHTAG)))
    }

    @Test
    fun nothingFoundShowsTheEmptyStateInEachTab() {
        val activity = searchScreen()
        type(activity, "  ")
        assertEquals(null, activity.viewModel.lastQuery) // a blank query is not sent
        type(activity, "zebra")
        // Every tab must show the same empty message, quoting the query in curly quotes.
        for (type in SearchType.entries) {
            val fragment = tab(activity, type)
            assertEquals(0, fragment.binding!!.recyclerView.childCount)
            assertEquals("Nothing found for “zebra”.", message(fragment))
        }
    }

    @Test
    fun aFailedSearchShowsTheErrorAndItsRetry() {
        val activity = searchScreen()
        server.stop()
        type(activity, "carol")
        val fragment = tab(activity, SearchType.ACCOUNT)
        assertTrue(message(fragment), message(fragment).startsWith("An error occurred: "))
        // The message view's second child, shown along with the error, is the retry control.
        assertEquals(View.VISIBLE, fragment.binding!!.messageView.getChildAt(1).visibility)
    }

    @Test
    fun theLastRowShownLoadsTheNextPage() {
        val activity = searchScreen()
        val bob = ServerUsers.token(server.address(), "bob")
        // Posts four more matches than one page holds, so a second page exists and holds exactly
        // four.
        repeat(SearchViewModel.PAGE_SIZE + 4) { ServerUsers.post(server.address(), "api/v1/statuses", bob, "status" to "carol's cake number $it").close() }
        type(activity, "cake")
        val list = tab(activity, SearchType.STATUS).binding!!.recyclerView
        // Only the first page has loaded before any scrolling.
        assertEquals(SearchViewModel.PAGE_SIZE, list.adapter!!.itemCount)
        // Bringing the last loaded row into view is what triggers the next page's load.
        list.scrollToPosition(SearchViewModel.PAGE_SIZE - 1)
        settle { list.adapter!!.itemCount > SearchViewModel.PAGE_SIZE }
        // The second page starts at offset 20: 24 posts in all, none twice, and the results end there.
        val page = activity.viewModel.pages.getValue(SearchType.STATUS).value
        // Counts distinct ids, so a post repeated across pages would lower the count below
        // PAGE_SIZE + 4.
        assertEquals(SearchViewModel.PAGE_SIZE + 4, page.items.map { (it as Status).id }.distinct().size)
        assertTrue(page.endReached)
    }
}
