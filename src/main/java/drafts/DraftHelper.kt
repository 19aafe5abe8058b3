package drafts

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.core.ActionContinuation
import androidx.core.content.FileProvider
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.db.DraftDao
import com.fenbevex.calreno.db.entity.DraftAttachment
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.NewPoll
import db.DraftEntity
import draft.DraftAttachmentType
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Visibility

/**
 * Saves, updates and deletes drafts. A draft's media is copied into the app's own files (Drafts/, served by
 * the app's FileProvider) so that it outlives the picker's grant; deleting a draft deletes those copies.
 * (The per-draft file deletion is the first commit's `app.core.ActionContinuation` case 9, which names this
 * class `helpers.SessionContext`: [deleteAttachments] hands on to it.)
 */
class DraftHelper(@JvmField val context: Context, db: AppDatabase) {
    private val draftDao: DraftDao = db.draftDao

    private val authority = context.packageName + ".fileprovider"

    /**
     * Saves a draft: a new one when [draftId] is 0, else over the draft with that id (which keeps its id).
     * Media not yet in the app's draft files is copied there (media that can't be read any more is left out);
     * files of the earlier version that the new one no longer holds are deleted.
     */
    suspend fun saveDraft(
        draftId: Int, accountId: Long, inReplyToId: String?, content: String?, contentWarning: String?,
        sensitive: Boolean, visibility: Visibility, mediaUris: List<String>, mediaDescriptions: List<String?>,
        mediaFocus: List<Attachment.Focus?>, poll: NewPoll?, failedToSend: Boolean, failedToSendNew: Boolean,
        scheduledAt: String?, language: String?, statusId: String?,
    ) = withContext(Dispatchers.IO) {
        val earlier = if (draftId != 0) draftDao.find(draftId) else null
        val attachments = mediaUris.mapIndexedNotNull { index, uriString ->
            val uri = Uri.parse(uriString)
            val kept = if (isDraftFile(uri)) uri else copyToDrafts(uri) ?: return@mapIndexedNotNull null
            DraftAttachment(kept.toString(), mediaDescriptions.getOrNull(index), mediaFocus.getOrNull(index), typeOf(kept))
        }
        // The files the saved draft no longer holds go, as a draft's files do (ActionContinuation case 9).
        val dropped = earlier?.attachments?.filter { old -> attachments.none { it.uriString == old.uriString } }.orEmpty()
        if (dropped.isNotEmpty()) deleteAttachments(earlier!!.copy(attachments = dropped))
        draftDao.insertOrReplace(
            DraftEntity(draftId, accountId, inReplyToId, content, contentWarning, sensitive, visibility, attachments, poll,
                failedToSend, failedToSendNew, scheduledAt, language, statusId),
        )
    }

    /** Deletes the draft with this id, if there is one, and its media files. */
    suspend fun deleteDraftAndAttachments(draftId: Int) {
        draftDao.find(draftId)?.let { deleteDraftAndAttachments(it) }
    }

    /** Deletes [draft] and its media files. */
    suspend fun deleteDraftAndAttachments(draft: DraftEntity) {
        deleteAttachments(draft)
        draftDao.delete(draft.id)
    }

    /** Deletes the media files of [draft]; a file that is already gone is only logged (app.core.ActionContinuation case 9). */
    suspend fun deleteAttachments(draft: DraftEntity) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ActionContinuation(9, draft, this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun isDraftFile(uri: Uri) = uri.authority == authority && uri.pathSegments.firstOrNull() == DRAFTS

    /**
     * A copy of [uri] in Drafts/, or null when it can no longer be read (the picker's grant is gone): the draft
     * keeps its text without that file. A uri of another app is never kept, since deleting a draft deletes its files.
     */
    private fun copyToDrafts(uri: Uri): Uri? = try {
        copy(uri)
    } catch (e: IOException) {
        Log.w("DraftHelper", "Could not copy $uri", e)
        null
    } catch (e: SecurityException) {
        Log.w("DraftHelper", "Could not copy $uri", e)
        null
    }

    private fun copy(uri: Uri): Uri {
        val resolver = context.contentResolver
        val extension = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { null }
        val dir = File(context.filesDir, "Drafts").apply { mkdirs() }
        val file = File(dir, UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: ""))
        val input = checkNotNull(resolver.openInputStream(uri)) { "cannot read $uri" }
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return FileProvider.getUriForFile(context, authority, file)
    }

    private fun typeOf(uri: Uri): DraftAttachmentType {
        val mime = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        return when {
            mime == null -> DraftAttachmentType.IMAGE
            mime.startsWith("video/") -> DraftAttachmentType.VIDEO
            mime.startsWith("audio/") -> DraftAttachmentType.AUDIO
            else -> DraftAttachmentType.IMAGE
        }
    }

    private companion object {
        /** The FileProvider path name of the draft files (res/xml/file_paths.xml). */
        const val DRAFTS = "drafts"
    }
}
