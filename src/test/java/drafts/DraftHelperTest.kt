/*
 * Tests how DraftHelper saves and deletes drafts with media, using the app's database and the
 * Drafts folder under the files directory. A save copies each readable picked file into that
 * folder and stores the copy's Uri. Saving again under the same id updates that row and removes
 * copies no longer listed, and deleting removes both the row and its files. clear() runs before
 * and after each test, emptying the tables and the folder and calling forgetFileProviderRoots, so
 * file counts start at zero.
 */
package drafts

import android.net.Uri
import androidx.core.content.FileProvider
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.db.DraftDao
import com.fenbevex.calreno.entity.Attachment
import java.io.File
import kotlinx.coroutines.runBlocking
import model.Visibility
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A draft's media copied into the app's files on save, kept on update, deleted with the draft. */
@RunWith(RobolectricTestRunner::class)
class DraftHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(context)
    private val helper = DraftHelper(context, db)
    private val drafts: DraftDao = db.draftDao
    /**
     * Holds the copies; tests count its entries to see files added or removed.
     */
    private val draftFiles = File(context.filesDir, "Drafts")

    @Before
    @After
    fun clear() {
        db.clearAllTables()
        draftFiles.deleteRecursively()
        forgetFileProviderRoots()
    }

    private fun picked(bytes: ByteArray): Uri {
        val file = File.createTempFile("picked", ".png", context.cacheDir).apply { writeBytes(bytes) }
        // Yields a content Uri for the temp file, so saving must read it through the content
        // resolver.
        return FileProvider.getUriForFile(context, "com.fenbevex.calreno.fileprovider", file)
    }

    /**
     * Id 0 makes a new draft and an existing id updates it. Each media item gets one description
     * and one focus, and the result is every draft loaded for the same account value, 7.
     */
    private fun save(id: Int, text: String, media: List<String>) = runBlocking {
        helper.saveDraft(id, 7, null, text, null, false, Visibility.PRIVATE, media, media.map { "a picture" },
            media.map { Attachment.Focus(0.5f, 0f) }, null, false, false, null, "en", null)
        drafts.loadDrafts(7)
    }

    @Test
    fun saveCopiesTheMediaAndAnUpdateKeepsTheIdAndDropsRemovedFiles() {
        // 3000 bytes cycling through 0..255 give content the copy check can match byte for byte.
        val bytes = ByteArray(3000) { it.toByte() }
        val original = picked(bytes)
        // A file that can no longer be read is left out; the draft keeps the rest.
        val gone = Uri.fromFile(File(context.cacheDir, "gone.png"))
        val draft = save(0, "first", listOf(original.toString(), gone.toString())).single()
        val copy = Uri.parse(draft.attachments.single().uriString)
        // The stored Uri points to the copy, not to the picked file.
        assertNotEquals(original, copy)
        // The copy stays readable once the picked file is gone.
        context.contentResolver.delete(original, null, null)
        assertArrayEquals(bytes, context.contentResolver.openInputStream(copy)!!.use { it.readBytes() })
        assertEquals("a picture", draft.attachments.single().description)

        // Resaving with the copy's own Uri keeps it as it is: the same Uri and one file.
        val again = save(draft.id, "second", listOf(copy.toString())).single()
        assertEquals(draft.id, again.id)
        assertEquals("second", again.content)
        assertEquals(copy.toString(), again.attachments.single().uriString)
        assertEquals(1, draftFiles.list()!!.size)

        // An empty media list removes the last copy but keeps the draft's id.
        assertEquals(draft.id, save(draft.id, "third", listOf()).single().id)
        assertEquals(0, draftFiles.list()!!.size)
    }

    @Test
    fun deleteRemovesTheDraftAndItsFiles() {
        val draft = save(0, "to go", listOf(picked(ByteArray(10)).toString(), picked(ByteArray(20)).toString())).single()
        // loadDrafts returns every draft of the account, so the new one is found by its text.
        val kept = save(0, "to stay", listOf()).first { it.content == "to stay" }
        assertEquals(2, draftFiles.list()!!.size)

        runBlocking { helper.deleteDraftAndAttachments(draft.id) }
        // Only the kept draft remains, and both copies from the deleted draft are gone.
        assertEquals(listOf(kept), runBlocking { drafts.loadDrafts(7) })
        assertEquals(0, draftFiles.list()!!.size)
    }
}
