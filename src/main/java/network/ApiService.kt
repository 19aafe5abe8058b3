package network

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The name a1.SuspendTask (kind 3) gives the server's API: the build's MastodonApi (fetchEntries). */
typealias ApiService = MastodonApi

/** Runs [block] as the body of a hand-written coroutine whose continuation is [completion] (the suspended marker or the result). */
@Suppress("UNCHECKED_CAST")
internal fun <T> startResuming(completion: Any?, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<T>)
