// Stand-in under an invented name: a foundation text-context-menu data holder (internal, no public
// API) that a menu provider (x0.e_2) is handed (app.calreno.coroutines2.MultiStateCoroutine kind 17).
package w0

open class d_2
