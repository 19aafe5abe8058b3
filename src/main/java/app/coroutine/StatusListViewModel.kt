package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenbevex.calreno.entity.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import model.Visibility
import network.MastodonApi

/**
 * The status actions of a [StatusListFragment], sent as its account through [api]: the server's
 * answer (the changed status) comes on [changes], a failure on [errors].
 */
class StatusListViewModel(private val api: MastodonApi) : ViewModel() {
    private val changed = MutableSharedFlow<Status>(extraBufferCapacity = 8)
    private val failed = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)
    val changes: SharedFlow<Status> = changed
    val errors: SharedFlow<Throwable> = failed

    /** Favourites the status [statusId] ([favourite] true) or takes the favourite back (DispatchedAction's confirm). */
    fun favourite(favourite: Boolean, statusId: String) = send {
        if (favourite) api.favouriteStatus(statusId) else api.unfavouriteStatus(statusId)
    }

    /** Boosts the status [statusId] to the audience [visibility] ([reblog] true) or takes the boost back (DispatchLambda). */
    fun reblog(statusId: String, reblog: Boolean, visibility: Visibility) = send {
        if (reblog) api.reblogStatus(statusId, visibility.name.lowercase()) else api.unreblogStatus(statusId)
    }

    private fun send(call: suspend () -> t9.c_2<Status>) {
        viewModelScope.launch {
            val result = call()
            val error = result.a()
            if (error != null) failed.emit(error) else changed.emit(result.i as Status)
        }
    }
}
