package network

import com.fenbevex.calreno.entity.AccessToken
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.AppCredentials
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.Instance
import com.fenbevex.calreno.entity.InstanceV1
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

    // Server information: public, so a "domain" header may ask a server the user has no account on.
    @GET("api/v2/instance")
    suspend fun getInstance(@Header("domain") domain: String?): t9.c_2<Instance>

    @GET("api/v1/instance")
    suspend fun getInstanceV1(@Header("domain") domain: String?): t9.c_2<InstanceV1>

    @GET("api/v1/custom_emojis")
    suspend fun getCustomEmojis(): t9.c_2<List<Emoji>>

    @GET("api/v1/instance/rules")
    suspend fun fetchRules(@Header("domain") domain: String): t9.c_2<List<Instance.Rule>>
}
