// Coil 3 (3.0.4) fetch types under invented names, as app/content/ContentHolder.kt (kind 10 =
// ComponentRegistry.Builder) and app/calreno/coroutines/StateMachineCoroutine.kt (the engine
// interceptor) name them: the real classes.
package aa

/** Fetcher.Factory. */
typealias f_2 = coil3.fetch.Fetcher.Factory<*>

/** SourceFetchResult. */
typealias i_2 = coil3.fetch.SourceFetchResult
