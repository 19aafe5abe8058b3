package app.network;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import retrofit2.Response;

import com.fenbevex.calreno.entity.MediaUploadResult;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

/**
 * Multipart upload to api/v2/media. Each part is a MultipartBody.Part, and the call suspends until the
 * response arrives.
 */
public interface MediaUploadApi {

    @Multipart
    @POST("api/v2/media")
    Object uploadMedia(
        @Part MultipartBody.Part file,
        @Part MultipartBody.Part description,
        @Part MultipartBody.Part focus,
        Continuation<? super Response<MediaUploadResult>> $completion
    );
}
