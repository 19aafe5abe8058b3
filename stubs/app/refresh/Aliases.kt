// Thin name under an invented one: app.refresh.RefreshListener is SwipeRefreshLayout.OnRefreshListener
// (swiperefreshlayout 1.1.0), which app.ui.listener.ListenerAdapter implements with the real onRefresh.
package app.refresh

typealias RefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
