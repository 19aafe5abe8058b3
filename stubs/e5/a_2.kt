// Stand-in under an invented name: the ContentObserver of compose-ui's animation-scale flow (the
// anonymous object in WindowRecomposer's getAnimationScaleFlowFor, no public API): each change of the
// observed setting sends Unit to the channel the flow reads.
package e5

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.SendChannel

class a_2(
    private val channel: SendChannel<Unit>,
    handler: Handler? = Handler(Looper.getMainLooper()),
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
