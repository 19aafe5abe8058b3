// Stand-in under an invented name: pager.PagerData is AndroidX Paging's PagingData as its internal
// constructor sees it (the page-event flow, the receiver of UI actions such as retry and refresh,
// and the receiver of viewport hints). Only the library's own code, merged by R8 into the app's
// lambda classes, builds and reads it; the real PagingData keeps these members internal.
package pager

import kotlinx.coroutines.flow.Flow

class PagerData(
    @JvmField val flow: Flow<*>,
    @JvmField val uiReceiver: Any?,
    @JvmField val hintReceiver: Any?,
)
