/*
 * Opens AboutActivity for a single stored account against a local SocialServer that reports
 * version 4.3.2. The test waits for the account line, filled in after a network reply, to become
 * visible. It then clicks the licence button, builds LicenseActivity from the intent started, and
 * polls its Compose semantics until the licence text appears. setUp publishes the server address
 * and inserts the account, and tearDown reverses both.
 */
package com.fenbevex.calreno

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.settings.QuotePolicy
import db.AccountEntity
import kotlinx.coroutines.runBlocking
import model.Visibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SocialServer
import server.resumeComposeDispatchers

/** The about screen, opened by its intent, shows the active account and its server's version, and opens the licences. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private lateinit var server: SocialServer
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // The licences are drawn with Compose (see resumeComposeDispatchers).
        resumeComposeDispatchers()
        server = SocialServer.start(0)
        // Set before any activity is built, so the screen's requests go to this server.
        System.setProperty("calreno.server", server.address())
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.clearAllTables()
        // account() is the only account stored, so the screen reports bob at localhost.
        runBlocking { db.accountDao.insertOrReplace(account()) }
    }

    @After
    fun tearDown() {
        db.clearAllTables()
        System.clearProperty("calreno.server")
        server.stop()
    }

    @Test
    fun aboutShowsTheAccountAndItsServersVersion() {
        server.setLimits("4.3.2", mapOf())
        val intent = Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java)
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        val info = activity.findViewById<android.widget.TextView>(R.id.accountInfo)!!
        // The server answers on OkHttp's threads; the screen is filled in on the main thread.
        for (i in 0 until 100) {
            if (info.visibility == View.VISIBLE) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.accountInfoTitle)!!.visibility)
        // The expected line is formatted from the same string resource with bob, localhost and the
        // version set above.
        assertEquals(activity.getString(R.string.about_account_info, "bob", "localhost", "4.3.2"), info.text.toString())

        // Its button opens the licences: the title bar over the licence text.
        activity.findViewById<View>(R.id.licenseButton)!!.performClick()
        // nextStartedActivity is the intent the button started. The test builds the activity from
        // it, because Robolectric does not launch it.
        val licenses = Robolectric.buildActivity(LicenseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        var texts = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // composeRoot!! fails at once if the licence screen has no Compose host.
            texts = texts(composeRoot(licenses.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            if (texts.any { it.trim().startsWith("Apache License") }) break
            Thread.sleep(20)
        }
        // take(14) cuts each text to its first 14 characters. "Apache License" is exactly 14, so
        // the long licence text compares as that heading, and "Licenses" stays whole. Sorting
        // removes any dependence on tree order, and the list must hold exactly these two texts.
        assertEquals(listOf("Apache License", "Licenses"), texts.map { it.trim().take(14) }.sorted())
    }

    /**
     * Searches depth first and returns the first ViewRootForTest at or below view, or null.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Puts a node's texts before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Positional constructor arguments. The assertions rely only on the domain localhost and the
     * username bob.
     */
    private fun account() = AccountEntity(0, "localhost", "token", null, null, true, "1", "bob", "Bob",
        "", "", "", true, true, true, true, true, true, true, true, true, true, true, true, true, true,
        Visibility.PUBLIC, 1, false, "", QuotePolicy.PUBLIC, false, false, true, "0", "0",
        listOf(), listOf(TabData("Home")), setOf(), "read write", "", 0, 0, false, false, true, true, true)
}
