/*
 * Picks one job by _moduleId: 0 emits a reload request on the host, 1 emits a reset request, and 2
 * feeds the model's updates into a HostCollector.
 */
package app.jobs

import app.collectors.HostCollector

class InitCoroutine(
    val host: Host,
    val _moduleId: Int
) {
    suspend fun run() {
        if (_moduleId == 0) {
            return host.reloadRequests.emit(Unit)
        } else {
            if (_moduleId == 1) {
                return host.resetRequests.emit(Unit)
            } else {
                if (_moduleId == 2) {
                    // Collecting a state flow never completes.
                    host.model().updates.collect(HostCollector(25, host))
                } else {
                    // Any other mode acts like mode 0.
                    return host.reloadRequests.emit(Unit)
                }
            }
        }
    }
}
