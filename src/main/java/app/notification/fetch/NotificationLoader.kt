/*
 * Feeds a paging list from the notifications API as a RemoteMediator. load picks the request
 * through fetchPage, then parseResponse turns the page into NotificationViewData, appends it to
 * the owner's items and invalidates the owner's paging source so that it reloads from them. The
 * paging state lives on the owner: nextKey holds the max_id cursor from the response's next link,
 * and a refresh clears both the cursor and the items before it fetches. Prepend never issues a
 * request.
 */
package app.notification.fetch

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import filters.FilterContext
import model.QuoteState
import app.util.findLink
import app.util.parseLinks
import app.util.toViewData
import app.viewdata.NotificationViewData
import com.fenbevex.calreno.entity.Notification
import retrofit2.HttpException
import retrofit2.Response

class NotificationLoader(val owner: NotificationRequestDetailsViewModel) : RemoteMediator<String, Notification>() {

    override suspend fun load(params: LoadType, state: PagingState<String, Notification>): MediatorResult {
        val result = try {
            // A null response comes only from PREPEND, and it is reported as the end of pagination
            // without any network call.
            val response = fetchPage(params) ?: return MediatorResult.Success(true)
            parseResponse(response)
        } catch (exception: Exception) {
            MediatorResult.Error(exception)
        }

        return result
    }

    fun parseResponse(response: Response<List<Notification>>): MediatorResult {
        val owner = owner
        val accountManager = owner.accountManager
        val list = response.body()
        // A failed status or a missing body becomes an error result that wraps the response.
        if (!response.isSuccessful || list == null) {
            return MediatorResult.Error(HttpException(response))
        }

        val nextLink = findLink("next", parseLinks(response.headers()["Link"]))?.uri
        // For example, a next link ending in ?max_id=123 sets nextKey to "123", and no next link
        // sets it to null.
        owner.nextKey = nextLink?.getQueryParameter("max_id")

        val showSensitiveMedia = accountManager.activeAccount?.alwaysShowSensitiveMedia == true

        // The alwaysOpenSpoiler setting controls the expanded state of both the status and its
        // quote.
        val state = accountManager.activeAccount?.alwaysOpenSpoiler == true

        val viewDataList = ArrayList<NotificationViewData>(list.size)
        for (notification in list) {
            val status = notification.status

            val showContent =
                status?.shouldShowContent(showSensitiveMedia, FilterContext.NOTIFICATIONS) ?: showSensitiveMedia

            val quoteShowContent =
                status?.quote?.quotedStatus?.shouldShowContent(showSensitiveMedia, FilterContext.NOTIFICATIONS)
                    ?: showSensitiveMedia

            // The quote is shown only when its state is ACCEPTED.
            val quoteAccepted = status?.quote?.state == QuoteState.ACCEPTED

            val statusViewData =
                status?.let {
                    toViewData(
                        status = it,
                        isShowingContent = showContent,
                        isExpanded = state,
                        isDetailed = false,
                        canCollapse = true,
                        isQuoteShowingContent = quoteShowContent,
                        isQuoteExpanded = state,
                        canCollapseQuote = true,
                        isQuoteShown = quoteAccepted,
                    )
                }

            viewDataList.add(
                NotificationViewData(
                    notification.id,
                    notification.type,
                    notification.account,
                    statusViewData,
                    notification.report,
                    notification.relationshipSeveranceEvent,
                    notification.accountWarning,
                )
            )
        }

        owner.items.addAll(viewDataList)

        owner.pagingSource?.invalidate()

        // Pagination ends when the response gave no next cursor.
        return MediatorResult.Success(owner.nextKey == null)
    }

    suspend fun fetchPage(params: LoadType): Response<List<Notification>>? {
        val owner = owner

        return when (params) {
            LoadType.REFRESH -> {
                owner.nextKey = null
                owner.items.clear()

                owner.api.notifications(accountId = owner.accountId)
            }

            LoadType.PREPEND -> null

            LoadType.APPEND -> {
                owner.api.notifications(maxId = owner.nextKey, accountId = owner.accountId)
            }
        }
    }
}
