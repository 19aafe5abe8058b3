// z5.a_2 is lifecycle-viewmodel 2.8.7's CloseableCoroutineScope (androidx.lifecycle.viewmodel.internal, Kotlin-
// internal: the scope behind viewModelScope) as paging's cachedIn code merged into app.content.ContentHolder
// (kind 19, CachedPageEventFlow) and app.coroutine.CollectorLambda types it. Only its CoroutineScope side is
// used (launch, the job in its context), so the alias names that public interface.
package z5

typealias a_2 = kotlinx.coroutines.CoroutineScope
