/*
 * Runs SharePostAction for share types 0 and 1 on a status parsed from JSON and inspects the
 * chooser it starts. share builds a plain activity and invokes the action with an open menu state
 * and a dismiss callback. It checks that both were closed and returns the inner intent wrapped by
 * the ACTION_CHOOSER intent.
 */
package app.poll.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.network.NetworkModule
import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.Status
import functions.Action0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The status menu's share entries (SharePostAction): the link alone, or the author and the post's text with the link as subject. */
@RunWith(RobolectricTestRunner::class)
class SharePostTest {
    private val status = NetworkModule.moshi.adapter(Status::class.java).fromJson("""{"id":"7","url":"https://example.social/@bob/7",
        "account":{"id":"2","username":"bob","acct":"bob","url":"https://example.social/@bob","avatar":"a.png","avatar_static":"a.png"},
        "content":"<p>Tea &amp; cake</p><p>at five</p>","created_at":"2024-05-01T10:00:00.000Z","emojis":[],"reblogs_count":0,
        "favourites_count":0,"replies_count":0,"sensitive":false,"spoiler_text":"","visibility":"public","media_attachments":[],
        "mentions":[]}""")!!

    /** Runs the share entry of [type] from an open menu; gives the intent the chooser was asked to send. */
    private fun share(type: Int): Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val menuOpen = mutableStateOf(true)
        var dismissed = false
        // The Action0 callback only records that dismissal happened.
        SharePostAction(Action0<Unit> { dismissed = true }, activity,
            StatusItem(status, false, false, false, null, false, null, false, "7", null), menuOpen, type).invoke()
        assertFalse(menuOpen.value)
        assertEquals(true, dismissed)
        // nextStartedActivity takes the most recent started intent. Each share call uses a new
        // activity, so the chooser read belongs to that call.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theLinkOrTheAuthorAndTextGoToTheChosenApp() {
        assertEquals("https://example.social/@bob/7", share(0).getStringExtra(Intent.EXTRA_TEXT))
        val content = share(1)
        // The content's HTML is flattened: &amp; becomes &, and the two paragraphs are joined by a
        // blank line. The result is prefixed with the username and " - ", giving "bob - Tea &
        // cake\n\nat five".
        assertEquals("bob - Tea & cake\n\nat five", content.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://example.social/@bob/7", content.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
