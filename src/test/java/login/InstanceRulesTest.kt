/*
 * Tests how a server's rules are fetched and shown before any account exists. setUp adds two rules
 * to a local SocialServer. The first test builds LoginWebViewActivity from the OAuthLogin
 * contract's intent and waits for the rules button to appear. It then clicks the button and reads
 * the dialog's message. The second test loads rules into a view model through RulesLoader, stops
 * the server, and loads again to show the failure keeps the first result.
 */
package login

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.login.LoginRequest
import app.calreno.tasks.RulesLoader
import app.network.NetworkModule
import kotlinx.coroutines.runBlocking
import com.fenbevex.calreno.components.login.LoginWebViewActivity
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.SocialServer

/** The rules of a server, asked before signing in (no account yet), through RulesLoader; the login page's button shows them. */
@RunWith(RobolectricTestRunner::class)
class InstanceRulesTest {
    private lateinit var server: SocialServer

    @Before
    fun setUp() {
        server = SocialServer.start(0)
        System.setProperty("calreno.server", server.address())
        server.addRule("Be kind.")
        server.addRule("No spam.")
    }

    @After
    fun tearDown() {
        System.clearProperty("calreno.server")
        server.stop()
    }

    @Test
    fun theLoginPageShowsItsServersRulesBeforeAnyAccountExists() {
        val app = RuntimeEnvironment.getApplication()
        val request = LoginRequest("localhost", Uri.parse("http://localhost/oauth/authorize"), Uri.parse("calreno-oauth://app"))
        val page = Robolectric.buildActivity(LoginWebViewActivity::class.java, LoginWebViewActivity.OAuthLogin().createIntent(app, request)).setup().get()
        // Up to 100 rounds of 50 ms sleeps and looper idling. Running out does not fail here; the
        // click and the dialog check that follow do.
        for (i in 0 until 100) {
            if (page.binding.rulesButton.isShown) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        page.binding.rulesButton.performClick()
        val rules = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        // Each rule gets a bullet character, with a blank line between rules.
        assertEquals("\u2022 Be kind.\n\n\u2022 No spam.", rules.text.toString())
    }

    @Test
    fun aFailedLoadKeepsTheRulesShown() = runBlocking {
        // The API is built with a null account, since no account exists at this point.
        val viewModel = InstanceRulesViewModel(NetworkModule.create(MastodonApi::class.java, null))
        RulesLoader(viewModel, "localhost").load()
        // With the server stopped, the second load fails, and the rules from the first load must
        // remain.
        server.stop()
        RulesLoader(viewModel, "localhost").load()
        assertEquals(listOf("Be kind.", "No spam."), viewModel.owner.value)
    }
}
