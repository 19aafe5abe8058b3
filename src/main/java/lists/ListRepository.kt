package lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.TimelineAccount
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.AccountsState
import network.MastodonApi

/**
 * The members of the list [listId] on the server: [load]s them, [search]es accounts to add, and [add]s and
 * [remove]s members. A change the server refuses (or doesn't answer) goes out on [failures] for the screen to
 * offer a retry; one it takes changes [state] at once.
 */
class ListRepository(private val api: MastodonApi, private val listId: String) : ViewModel() {
    private val mutableState = MutableStateFlow(AccountsState(Result.success(emptyList()), null))
    val state: StateFlow<AccountsState> = mutableState

    private val failedUpdates = Channel<ListUpdate>(Channel.UNLIMITED)
    val failures: Flow<ListUpdate> = failedUpdates.receiveAsFlow()

    private var searching: Job? = null

    init {
        load()
    }

    /** Loads the list's members anew (all of them). */
    fun load() {
        viewModelScope.launch {
            val result = api.getAccountsInList(listId, 0)
            @Suppress("UNCHECKED_CAST")
            val accounts = if (result.b()) Result.success(result.i as List<TimelineAccount>) else Result.failure(result.a()!!)
            mutableState.value = mutableState.value.copy(accounts = accounts)
        }
    }

    /** Accounts whose name starts with [query]; a blank query ends the search and shows the members again. */
    fun search(query: String) {
        searching?.cancel()
        if (query.isBlank()) {
            mutableState.value = mutableState.value.copy(searchResults = null)
            return
        }
        searching = viewModelScope.launch {
            val result = api.searchAccounts(query.trim(), null, SEARCH_LIMIT)
            @Suppress("UNCHECKED_CAST")
            val found = if (result.b()) result.i as List<TimelineAccount> else emptyList()
            mutableState.value = mutableState.value.copy(searchResults = found)
        }
    }

    /** Adds [account] to the list. */
    fun add(account: TimelineAccount) {
        viewModelScope.launch {
            if (api.addAccountToList(listId, listOf(account.id)).b()) {
                val members = mutableState.value.accounts.getOrDefault(emptyList())
                mutableState.value = mutableState.value.copy(accounts = Result.success(members + account))
            } else {
                failedUpdates.send(ListUpdate(ListUpdate.Action.ADD, account))
            }
        }
    }

    /** Takes [account] out of the list. */
    fun remove(account: TimelineAccount) {
        viewModelScope.launch {
            if (api.deleteAccountFromList(listId, listOf(account.id)).b()) {
                val members = mutableState.value.accounts.getOrDefault(emptyList())
                mutableState.value = mutableState.value.copy(accounts = Result.success(members.filter { it.id != account.id }))
            } else {
                failedUpdates.send(ListUpdate(ListUpdate.Action.REMOVE, account))
            }
        }
    }

    private companion object {
        const val SEARCH_LIMIT = 10
    }
}
