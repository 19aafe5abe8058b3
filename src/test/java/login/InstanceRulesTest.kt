package login

import android.os.Looper
import app.calreno.tasks.RulesLoader
import app.network.NetworkModule
import kotlinx.coroutines.runBlocking
import network.MastodonApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SocialServer

/** The rules of a server, asked before signing in (no account yet), through RulesLoader. */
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
    fun theServersRulesAreLoadedBeforeAnyAccountExists() {
        val viewModel = InstanceRulesViewModel(NetworkModule.create(MastodonApi::class.java, null))
        viewModel.load("localhost")
        for (i in 0 until 100) {
            if (viewModel.owner.value.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Be kind.", "No spam."), viewModel.owner.value)
    }

    @Test
    fun aFailedLoadKeepsTheRulesShown() = runBlocking {
        val viewModel = InstanceRulesViewModel(NetworkModule.create(MastodonApi::class.java, null))
        RulesLoader(viewModel, "localhost").load()
        server.stop()
        RulesLoader(viewModel, "localhost").load()
        assertEquals(listOf("Be kind.", "No spam."), viewModel.owner.value)
    }
}
