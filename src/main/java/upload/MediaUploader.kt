package upload

import android.content.ContentResolver
import app.network.ContentUriRequestBody
import app.network.MediaUploadApi
import com.fenbevex.calreno.entity.MediaUploadResult
import common.ProgressEvent
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.channels.SendChannel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.HttpException

/**
 * Sends a picked file, already copied to the cache, to the server (POST api/v2/media) with its
 * description and focal point, streaming it from its content Uri through [ContentUriRequestBody],
 * which reports the percentage sent to [progress].
 */
class MediaUploader(private val resolver: ContentResolver, private val api: MediaUploadApi) {

    /** The server's answer for the uploaded file; a refused upload throws [HttpException]. */
    suspend fun upload(
        media: MediaAttachment,
        description: String?,
        focus: String?,
        progress: SendChannel<ProgressEvent>,
    ): MediaUploadResult {
        val mimeType = resolver.getType(media.uri) ?: "application/octet-stream"
        val body = ContentUriRequestBody(mimeType.toMediaTypeOrNull(), media.size, resolver, media.uri, Pair(progress, IntRef()))
        val name = media.uri.lastPathSegment ?: "file"
        val filePart = MultipartBody.Part.createFormData("file", name, body)
        val descriptionPart = description?.let { MultipartBody.Part.createFormData("description", it) }
        val focusPart = focus?.let { MultipartBody.Part.createFormData("focus", it) }
        val response = api.uploadMedia(filePart, descriptionPart, focusPart)
        return response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
    }
}
