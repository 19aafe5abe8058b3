package network

import com.fenbevex.calreno.entity.AccessToken
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.AppCredentials
import com.fenbevex.calreno.entity.MastoList
import com.fenbevex.calreno.entity.NotificationRequest
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The server's HTTP API. A "domain" header sends the call to that server instead of the active
 * account's one, without the account's token (see app.network.AuthInterceptor).
 */
interface MastodonApi {
    @FormUrlEncoded
    @POST("api/v1/apps")
    suspend fun authenticateApp(
        @Header("domain") domain: String,
        @Field("client_name") clientName: String,
        @Field("redirect_uris") redirectUris: String,
        @Field("scopes") scopes: String,
        @Field("website") website: String,
    ): t9.c_2<AppCredentials>

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun fetchOAuthToken(
        @Header("domain") domain: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
    ): t9.c_2<AccessToken>

    @GET("api/v1/accounts/verify_credentials")
    suspend fun verifyToken(
        @Header("Authorization") auth: String,
        @Header("domain") domain: String,
    ): t9.c_2<Account>

    /** The user's lists (ListsActivity). */
    @GET("api/v1/lists")
    suspend fun getLists(): t9.c_2<List<MastoList>>

    /** The requests that hold back notifications from accounts the user's policy filters. */
    @GET("api/v1/notifications/requests")
    suspend fun getNotificationRequests(): t9.c_2<List<NotificationRequest>>
}
