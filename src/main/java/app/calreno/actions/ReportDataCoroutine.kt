/*
 * Loads data through the view model's client, with a null argument, and writes the outcome into
 * listState.
 */
package app.calreno.actions

import result.Error
import result.MessageViewUtils
import result.Success

class ReportDataCoroutine(private val viewModel: ActionViewModel) {
  suspend fun fetchData() {
    val listState = viewModel.listState
    val result = viewModel.client.fetchData(null)
    val e = result.error
    if (e == null) {
      listState.value = Success(result.data)
      return
    }
    // A network failure shows as an empty successful list. Any other failure becomes an Error that
    // carries the cause.
    if (MessageViewUtils.isNetworkError(e)) {
      listState.value = Success(emptyList())
      return
    }
    listState.value = Error(cause = e)
  }
}
