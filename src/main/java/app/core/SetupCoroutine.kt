/*
 * Runs in a fixed order: it launches the settings job first, then the store job, then builds a
 * SessionHandler and a SessionRequest before the final handoff. Because invoke returns Nothing, no
 * code after the handoff can run.
 */
package app.core

import w2.a2_2
import w2.j0_2
import l3.b_2
import gj.c_2
import gj.a_2
import uj.v0_2
import rj.v_2
import kotlinx.coroutines.CoroutineScope

// Launches the settings and store observers, then hands the built request to scope.a, which does not return.
internal class SetupCoroutine(
    private val store: v0_2?,
    private val settings: Settings,
    private val controller: Controller,
    private val session: Session,
    private val scope: j0_2,
    private val repository: b_2,
    private val dispatcher: c_2,
    private val listener: a_2,
    private val client: a2_2,
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        v_2.w(scope, null, 4, TaskContinuation(0, settings, session, null), 1)
        val storeRef = store
        // When store is null, only the settings job is launched, and setup continues to the
        // request.
        if (storeRef != null) {
            v_2.w(scope, null, 0, TaskContinuation(1, storeRef, session, null), 3)
        }
        // The handler gets the CoroutineScope parameter, while the request below goes to the
        // constructor field that the parameter shadows.
        val task = SessionHandler(settings, controller, session, scope)
        val result = SessionRequest(settings, repository, session, dispatcher, task, controller, listener, client)
        this.scope.a(result)
    }
}
