package app.network;

import annotations.Multipart;
import annotations.POST;
import annotations.Part;

import api.Response;

import com.fenbevex.calreno.entity.MediaUploadResult;

import app.content.SessionPair;

import coroutines.Continuation;

/**
 * Multipart upload to api/v2/media. Each part is a SessionPair, and the call suspends until the
 * response arrives.
 */
public interface MediaUploadApi {

    @Multipart
    @POST("api/v2/media")
    Object uploadMedia(
        @Part SessionPair file,
        @Part SessionPair description,
        @Part SessionPair focus,
        Continuation<? super Response<MediaUploadResult>> $completion
    );
}
