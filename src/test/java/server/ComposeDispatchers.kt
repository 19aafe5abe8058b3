package server

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose keeps its main-thread dispatcher (AndroidUiDispatcher.Main, also the main thread's CurrentThread: it sends
 * the snapshot's apply notifications and runs the window recomposers' frames) for the whole test process, while
 * Robolectric empties the main looper after each test. When an earlier test ended with a dispatch or a frame of it
 * pending, the posted callback is dropped but the dispatcher still marks it scheduled, so it queues all later work
 * and never runs it: a Compose screen stays on its first frame. Called before a test draws Compose: the marks are
 * cleared and an empty task schedules the dispatch and the frame again, which run what is queued.
 */
fun resumeComposeDispatchers() {
    val type = AndroidUiDispatcher::class.java
    fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    synchronized(field("lock").get(dispatcher)!!) {
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
