// Stand-in under an invented name: c6.i_2 is a bag of library statics R8 merged into one class; each
// member the code calls hands on to the public API it stands for:
//   f(key1, key2, owner, effects)  lifecycle-runtime-compose LifecycleStartEffect (a guess between it
//                                  and LifecycleResumeEffect, which have the same shape)
//   r0(db, block, continuation)    Room's RoomDatabase.withTransaction(block)
//   t(value, min, max)             kotlin.ranges coerceIn(Int)
//   s(value, min, max)             kotlin.ranges coerceIn(Float)
//   n0(text)                       Guava Ascii.toLowerCase (media3 1.4.1 WebVTT CSS parser in la.a_2)
//   U(failure)                     the app's own: whether a failure is the network's (an I/O error or an HTTP
//                                  error answer), the kind a1.SuspendTask kind 3 reports and keeps going after
// The app's other members of the bag are not here.
package c6

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.room.RoomDatabase

object i_2 {
    @JvmStatic
    @Composable
    fun f(key1: Boolean?, key2: Any?, lifecycleOwner: Any, effects: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = effects as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>
        LifecycleStartEffect(key1, key2, lifecycleOwner = lifecycleOwner as LifecycleOwner) { body(this) }
    }

    /** withTransaction(block) with the caller's continuation (the suspended marker or the result). */
    @JvmStatic
    fun r0(database: Any?, block: Any?, continuation: Any?): Any? = i_2Room.withTransaction(database, block, continuation)

    @JvmStatic
    fun t(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun n0(text: String?): String? = text?.let { com.google.common.base.Ascii.toLowerCase(it) }

    @JvmStatic
    fun s(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun U(failure: Throwable): Boolean = failure is java.io.IOException || failure is retrofit2.HttpException
}
