package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Relationship
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.MastodonApi
import result.Error
import result.Resource
import result.Success
import retrofit2.HttpException

/**
 * An account's profile as AccountActivity shows it: the account (GET api/v1/accounts/:id), how the user
 * stands to it (relationships; none for the user's own account), its pinned statuses, its statuses without
 * replies and those with media (GET api/v1/accounts/:id/statuses). Loaded when the screen opens and on each
 * refresh; a failed load keeps what was shown and says why.
 */
class AccountViewModel(private val api: MastodonApi, val accountId: String, private val ownAccountId: String) : ViewModel() {
    /** One profile load's results. */
    class Profile(
        @JvmField val account: Account,
        @JvmField val relationship: Relationship?,
        @JvmField val pinned: List<Status>,
        @JvmField val statuses: List<Status>,
        @JvmField val media: List<Status>,
    )

    /** The last load's outcome (null before the first one ends). */
    val profile = MutableStateFlow<Resource<Profile>?>(null)

    init {
        viewModelScope.launch { load() }
    }

    /** Loads the whole profile anew. */
    suspend fun load() {
        val loaded = try {
            coroutineScope {
                val account = async { value(api.account(accountId)) }
                val relationship = async {
                    if (accountId == ownAccountId) null else value(api.relationships(listOf(accountId))).firstOrNull()
                }
                val pinned = async { value(api.accountStatuses(accountId, pinned = true)) }
                val statuses = async { value(api.accountStatuses(accountId, excludeReplies = true)) }
                val media = async { value(api.accountStatuses(accountId, onlyMedia = true)) }
                Success(Profile(account.await(), relationship.await(), pinned.await(), statuses.await(), media.await()))
            }
        } catch (e: LoadFailure) {
            Error(profile.value?.data, e.message, e.cause)
        }
        profile.value = loaded
    }

    /** Mutes the account, its notifications too when [notifications], for [duration] seconds (0: until unmuted); then loads the profile anew. */
    suspend fun mute(notifications: Boolean, duration: Int) = relate { muteAccount(it, notifications, duration) }

    /** Changes how the user stands to the account ([call] with its id: follow, unmute, block, ...); then loads the profile anew. */
    suspend fun relate(call: suspend MastodonApi.(String) -> t9.c_2<Relationship>) {
        try {
            value(api.call(accountId))
        } catch (e: LoadFailure) {
            profile.value = Error(profile.value?.data, e.message, e.cause)
            return
        }
        load()
    }

    private class LoadFailure(message: String?, cause: Throwable) : Exception(message, cause)

    /** The call's value, or a LoadFailure with the server's error text ({"error": ...}) or the failure's own message. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> value(result: t9.c_2<T>): T {
        val error = result.a() ?: return result.i as T
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        val answer = body?.let { runCatching { NetworkModule.moshi.adapter(com.fenbevex.calreno.entity.Error::class.java).fromJson(it) }.getOrNull() }
        throw LoadFailure(answer?.error ?: error.message, error)
    }
}
