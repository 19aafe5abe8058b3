package app.calreno.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import result.Error
import result.Resource
import result.Success
import retrofit2.HttpException

/**
 * The report screen's state for the account [accountId]: its statuses to pick from ([listState]), the report's
 * sending ([sendState]), then the unfollow ([state]) and the block ([blockState]) the user may follow it with.
 */
class ActionViewModel(
    @JvmField val client: ReportClient,
    @JvmField val accountId: String,
    @JvmField val notifications: AccountNotifications,
) : ViewModel() {
    val listState = MutableStateFlow<Resource<List<Status>?>?>(null)
    val sendState = MutableStateFlow<Resource<Boolean>?>(null)
    val state = MutableStateFlow<Resource<Boolean>?>(null)
    val blockState = MutableStateFlow<Resource<Boolean>?>(null)

    /** The statuses shown to pick from. */
    val reportState: Flow<Resource<List<Status>?>?> get() = listState

    /** The report's sending. */
    val reportEvents: Flow<Resource<Boolean>?> get() = sendState

    /** The unfollow and the block, as a pair. */
    val reportResults: Flow<Pair<Resource<Boolean>?, Resource<Boolean>?>> get() = combine(state, blockState) { a, b -> a to b }

    init {
        viewModelScope.launch { ReportDataCoroutine(this@ActionViewModel).fetchData() }
    }

    /** Sends the report with the picked statuses and the comment; a refused one says why. */
    fun send(statusIds: List<String>, comment: String) {
        viewModelScope.launch {
            val result = client.report(statusIds, comment)
            val e = result.error
            sendState.value = if (e == null) Success(true) else Error(false, serverMessage(e), e)
        }
    }

    fun unfollow() {
        viewModelScope.launch { RelationshipCoroutine(this@ActionViewModel, true).followRelationship() }
    }

    fun block() {
        viewModelScope.launch { RelationshipCoroutine(this@ActionViewModel, false).blockRelationship() }
    }

    /** The server's error text ({"error": ...}), else the failure's own message. */
    private fun serverMessage(error: Throwable): String? {
        val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return error.message
        val answer = runCatching { NetworkModule.moshi.adapter(com.fenbevex.calreno.entity.Error::class.java).fromJson(body) }.getOrNull()
        return answer?.error ?: error.message
    }
}
