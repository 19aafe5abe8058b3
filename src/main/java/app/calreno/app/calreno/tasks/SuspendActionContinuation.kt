/*
 * Runs one asynchronous step on behalf of a screen, view model, Compose runtime object, push
 * helper, image loader or paging snapshot; the owning object is passed in as a parameter or as the
 * receiver. Most functions fold a network result into either a local update or a visible error.
 * recomposerFlow registers the recomposer as the runner, as a snapshot apply observer and in the
 * running set, and undoes all three in its finally block. refreshProfile marks a load state as
 * loading before fetching and records a finished state afterwards.
 */
package app.calreno.tasks

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.google.android.material.snackbar.Snackbar
import com.fenbevex.calreno.AboutActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.login.LoginActivity
import com.fenbevex.calreno.components.preference.AccountPreferencesFragment
import databinding.ActivityAboutBinding
import db.AccountEntity
import entities.LoadStateEntity
import events.SnackbarEvent
import foundation.PressTracker
import foundation.ScrollAnimation
import foundation.ScrollIntoViewNode
import foundation.ScrollSpec
import foundation.ScrollingScope
import gestures.forEachGesture
import image.CachedPlaceholder
import image.ImageLoaderCore
import image.InterceptorChain
import image.LoadListener
import image.LoadRequest
import image.LoadResult
import image.TargetSize
import input.PointerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarHostState
import notifications.PushHelper
import paging.LoadErrorState
import paging.LoadKind
import paging.PageProducerScope
import paging.FetcherSnapshot as PageSnapshot
import push.PushEndpoint
import pushsetup.DistributorStore
import pushsetup.Distributors
import retrofit2.HttpException
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import runtime.RecompositionController
import runtime.RunnerInfo
import snapshot.ApplyObserverHandle
import snapshot.SnapshotGlobals
import timeline.TimelineViewModel
import ui.HostFragment
import util.isRecoverableError

//region Activities

internal suspend fun loginFlow(activity: LoginActivity, domain: String, clientId: String, clientSecret: String, authCode: String) {
    val apiClient = activity.mastodonApi
    val redirectUri = activity.oauthRedirectUri()
    // Exchanges the auth code using the "authorization_code" grant. A token continues into
    // fetchAccountDetails. An error stops the loading indicator, shows the message on the domain
    // field and logs it.
    apiClient.fetchOAuthToken(domain, clientId, clientSecret, redirectUri, authCode, "authorization_code").fold(
        { token ->
            activity.fetchAccountDetails(token, domain, clientId, clientSecret)
        },
        { error ->
            activity.setLoading(false)
            activity.binding.domainInputLayout.error = activity.getString(R.string.error_retrieving_oauth_token)
            Log.e(LoginActivity::class.java.simpleName, activity.getString(R.string.error_retrieving_oauth_token), error)
        },
    )
}

internal suspend fun preferenceFlow(fragment: AccountPreferencesFragment, name: String, value: Boolean?, type: String, account: String) {
    val apiClient = fragment.mastodonApi
    apiClient.accountUpdateSource(name, value, type, account).fold(
        { updatedAccount ->
            val currentAccount = fragment.accountManager.activeAccount
            // Without an active account, the server's updated source is discarded and nothing is
            // stored locally.
            if (currentAccount != null) {
                fragment.accountManager.updateAccount(currentAccount) { it.withSource(updatedAccount, type, account) }
            }
        },
        { error ->
            Log.e("AccountPreferences", "failed updating settings on server", error)
            // The fragment's view is null once it is detached, so no snackbar is shown then.
            val currentView = fragment.view
            if (currentView != null) {
                val snackbar = Snackbar.make(currentView, R.string.pref_failed_to_sync, Snackbar.LENGTH_LONG)
                // Retry calls syncWithServer with only the name and value; type and account are
                // not passed again.
                snackbar.setAction(R.string.action_retry) { fragment.syncWithServer(name, value) }
                snackbar.show()
            }
        },
    )
}

internal suspend fun aboutFlow(activity: AboutActivity, holder: ActivityAboutBinding) {
    // With no active account this returns before fetching, leaving the account fields' visibility
    // unchanged.
    val currentAccount = activity.accountManager.activeAccount ?: return
    // Instance info is fetched before the text is set, and the fields are made visible only after
    // that.
    val instanceInfo = activity.instanceInfoRepository.fetchInstanceInfo()
    holder.accountInfo.text = activity.getString(R.string.about_account_info, currentAccount.username, currentAccount.domain, instanceInfo.version)
    holder.accountInfoTitle.visibility = View.VISIBLE
    holder.accountInfo.visibility = View.VISIBLE
}

//endregion

//region Compose

internal suspend fun ScrollingScope.bringIntoViewFlow(
    animation: ScrollAnimation,
    node: ScrollIntoViewNode,
    spec: ScrollSpec,
    animationJob: Job,
) {
    // Starts the animation at the node's delta for the spec. animateToZero gets two callbacks: the
    // first forwards each delta to beforeFrame with the job and this scope, and the second calls
    // afterFrame.
    animation.value = node.scrollDelta(spec)
    animation.animateToZero(
        { delta -> node.beforeFrame(animation, animationJob, this, delta) },
        { node.afterFrame(animation, spec) },
    )
}

internal suspend fun CoroutineScope.gestureFlow(
    pointerScope: PointerScope,
    onPress: suspend (Any?, Any?) -> Unit,
    onRelease: (Any?) -> Unit,
    pressTracker: PressTracker,
) {
    // pressTracker.track receives both the outer coroutine scope and the per-gesture scope.
    forEachGesture(pointerScope) { pressTracker.track(this@gestureFlow, this, onPress, onRelease) }
}

internal suspend fun recomposerFlow(
    scope: CoroutineScope,
    recomposer: RecompositionController,
    frameClock: MonotonicFrameClock,
    block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
) {
    // The caller's job becomes runnerJob, and finally compares it by identity.
    val job = scope.coroutineContext.job
    // Under stateLock, any close cause is rethrown, a recomposer at or below ShuttingDown is
    // rejected, and a second runner fails the check. deriveState then recomputes from the new
    // runnerJob.
    synchronized(recomposer.stateLock) {
        recomposer.closeCause?.let({ throw it })
        if (recomposer.state.value <= Recomposer.State.ShuttingDown) throw IllegalStateException("Recomposer shut down")
        check(recomposer.runnerJob == null) { "Recomposer already running" }
        recomposer.runnerJob = job
        recomposer.deriveState()
    }

    // Observe applied snapshot changes for as long as this runner is active
    val applyObserver: (Set<Any>, Any) -> Unit = { changed, _ -> recomposer.onChangesApplied(changed) }
    SnapshotGlobals.advance(SnapshotGlobals.emptyAction)
    synchronized(SnapshotGlobals.lock) {
        // A new set is assigned under the lock instead of mutating the shared one.
        SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
    }
    // The handle removes exactly this lambda and is disposed in finally.
    val registration = ApplyObserverHandle {
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers - applyObserver
        }
    }

    RecompositionController.runningRecomposers.update { it + recomposer.info }
    try {
        // The composition list is copied under the lock, but the compositions are invalidated
        // outside it.
        val compositions = synchronized(recomposer.stateLock) { recomposer.knownCompositions() }
        compositions.forEach { it.invalidateAll() }
        // coroutineScope waits for every child started by block before the finally block runs.
        coroutineScope { block(frameClock) }
    } finally {
        registration.dispose()
        synchronized(recomposer.stateLock) {
            // The identity check keeps a runner registered later from being cleared.
            if (recomposer.runnerJob === job) recomposer.runnerJob = null
            recomposer.deriveState()
        }
        RunnerInfo.removeRunning(recomposer.info)
    }
}

internal suspend fun actionFlow(message: String?, hostState: SnackbarHostState, actionLabel: String?, owner: HostFragment, state: MutableState<SnackbarEvent?>) {
    // A null message shows nothing and also skips clearSnackbar.
    if (message == null) return
    // showSnackbar suspends until the snackbar is dismissed or its action is pressed. true adds a
    // dismiss action, and Indefinite means it never times out.
    val result = hostState.showSnackbar(message, actionLabel, true, SnackbarDuration.Indefinite)
    // The action is read from state when the result arrives, not when the snackbar was shown.
    if (state.value?.action != null && result == SnackbarResult.ActionPerformed) {
        state.value?.action?.invoke()
    }
    val viewModel = owner.viewModel
    // Clearing runs in viewModelScope after either outcome.
    viewModel.viewModelScope.launch {
        viewModel.clearSnackbar()
    }
}

//endregion

//region Push notifications

internal suspend fun notificationSubscribe(endpoint: PushEndpoint, helper: PushHelper, account: AccountEntity) {
    // Without keys, this returns before any API call and leaves push unchanged.
    val keys = endpoint.keys ?: return
    val result = helper.api.subscribePushNotifications(
        "Bearer ${account.accessToken}",
        account.domain,
        true,
        endpoint.url,
        keys.publicKey,
        keys.auth,
        helper.subscriptionData(account),
    )
    // A failed subscription disables push for the account, and nothing is stored.
    result.onFailure {
        helper.disablePush(account)
    }
    if (!result.isSuccess) return
    // The endpoint is saved before the distributor is recorded, and both happen only on success.
    helper.accountManager.updateAccount(account) { it.withPushEndpoint(endpoint) }
    pushProviderSetup(helper.context, helper.preferences)
}

// Remembers the distributor that was used for the latest successful subscription
internal suspend fun pushProviderSetup(context: Context, preferences: SharedPreferences) {
    val providers = DistributorStore(context)
    val provider = Distributors.find(context, providers, true)
    // If no distributor is found, the previously stored name is kept.
    if (provider != null) {
        preferences.edit().putString("lastUsedPushProvider", provider).apply()
    }
}

//endregion

//region Timeline

internal suspend fun refreshProfile(helper: TimelineViewModel, targetId: String) {
    val db = helper.db
    try {
        val stateDao = db.loadStateDao()
        val statusDao = db.statusDao()
        val timelineDao = db.timelineDao()
        // The last argument true marks loading. Every handled failure below overwrites it with
        // false.
        stateDao.insert(LoadStateEntity(helper.accountId, targetId, null, null, true))
        // Page keys are read inside a transaction, and the pair is split into first and second.
        val (first, second) = db.withTransaction { helper.pageKeys(stateDao, targetId) }
        // Ordinal 0 sends second as maxId, and 1 sends it as sinceId. Any other kind throws
        // NoWhenBranchMatchedException, which reaches the catch block.
        val response = when (helper.kind.ordinal) {
            0 -> helper.api.timelinePage(first, maxId = second, limit = 30)
            1 -> helper.api.timelinePage(first, sinceId = second, limit = 30)
            else -> throw NoWhenBranchMatchedException()
        }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Without an active account this returns early, leaving the load state as inserted at
            // the start.
            val activeAccount = helper.accountManager.activeAccountFlow.value ?: return
            db.withTransaction { helper.storePage(stateDao, targetId, body, timelineDao, statusDao, activeAccount) }
            return
        }
        HttpException(response)
        // A failed response or an empty body records the load state as false.
        db.loadStateDao().insert(LoadStateEntity(helper.accountId, targetId, null, null, false))
    } catch (e: Exception) {
        // Unrecoverable errors propagate without writing a state, while recoverable ones record
        // false.
        if (!isRecoverableError(e)) {
            throw e
        }
        db.loadStateDao().insert(LoadStateEntity(helper.accountId, targetId, null, null, false))
    }
}

//endregion

//region Images

internal suspend fun executeChain(
    request: LoadRequest,
    loader: ImageLoaderCore,
    size: TargetSize,
    listener: LoadListener,
    placeholder: CachedPlaceholder?,
): LoadResult {
    // The chain starts at interceptor index 0, with the request passed as both the initial and the
    // current request. The final flag is true only when a placeholder was given.
    val chain = InterceptorChain(request, loader.components.interceptors, 0, request, size, listener, placeholder != null)
    return chain.proceed()
}

//endregion

//region Paging

internal suspend fun PageProducerScope.engineFlow(snapshot: PageSnapshot) {
    // compareAndSet lets exactly one collector through, and any later attempt throws.
    if (!snapshot.collected.compareAndSet(false, true)) {
        throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
    }
    launch { snapshot.forwardPageEvents(this@engineFlow) }
    // With a rendezvous channel, each send in forwardRetries waits until consumeRetries receives
    // it.
    val retryChannel = Channel<Unit>(Channel.RENDEZVOUS)
    launch { snapshot.forwardRetries(retryChannel) }
    launch { snapshot.consumeRetries(retryChannel) }

    val stateHolder = snapshot.stateHolder
    val mediator = snapshot.mediatorConnection
    if (mediator != null) {
        // Without a stored initial state, the current paging state is read under the holder's
        // lock.
        val initialState = snapshot.initialState
            ?: stateHolder.lock.withLock { stateHolder.state.currentPagingState(null) }
        // The refresh request is posted to the mediator's actions rather than awaited, so it is
        // queued before doInitialLoad runs.
        mediator.actions.post { mediator.requestRefresh(initialState) }
    }

    snapshot.doInitialLoad()

    // Hints are only collected when the initial refresh did not fail
    val refreshState = stateHolder.lock.withLock { stateHolder.state.loadStates.get(LoadKind.REFRESH) }
    if (refreshState !is LoadErrorState) {
        snapshot.startHintCollection(this)
    }
}

//endregion
