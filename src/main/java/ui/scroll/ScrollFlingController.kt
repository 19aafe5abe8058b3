/*
 * Serves three separate jobs from one holder, and the constructor decides which. The lane
 * constructor keeps the first visible index and its smallest offset as observable int state, plus
 * a nearest-range tracker. The wheel constructor creates an unbounded delta channel and a two-axis
 * velocity tracker. dispatchScroll drains that channel, scrolls inside userScroll, then reports a
 * packed velocity to the stop callback. The profile constructor stores an executor, a result
 * callback, an apk name and a target file, and picks a version table by SDK level.
 */
package ui.scroll

import android.content.res.AssetManager
import android.os.Build
import androidx.compose.animation.core.AnimationState
import androidx.compose.ui.util.packFloats
import androidx.compose.foundation.gestures.Orientation
import gestures.ScrollDelta
import gestures.ScrollLogic
import gestures.ScrollLogicScope
import gestures.isNegligible
import input.PlaneVelocityTracker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import lanes.LaneFiller
import layout.NearestRange
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.Density
import wheel.WheelConfig

/**
 * Holder shared by lane index tracking, wheel scroll dispatch and profile writing;
 * which fields are in use depends on the constructor.
 */
class ScrollFlingController {

    /**
     * Set only while userScroll's block runs; the finally resets it even when scrolling throws or
     * is cancelled.
     */
    @JvmField
    var busy: Boolean = false

    @JvmField
    val owner: Any

    @JvmField
    var config: Any? = null

    @JvmField
    var name: Any? = null

    /**
     * Holds the smallest-offset state for lanes, the unbounded delta channel for the wheel, or the
     * profile file.
     */
    @JvmField
    val queue: Any

    /**
     * Holds the first-index state, the stop callback, or the version table; the table is null on
     * SDK levels below 24.
     */
    @JvmField
    val handle: Any?

    @JvmField
    var extra: Any? = null

    @JvmField
    var tracker: Any? = null

    constructor(initialIndices: IntArray, initialOffsets: IntArray, filler: LaneFiller) {
        owner = filler
        config = initialIndices
        handle = mutableIntStateOf(minIndexOrZero(initialIndices))
        extra = initialOffsets
        // With indices [3, 5, 3] and offsets [20, 0, 7], the first index is 3, and lanes 0 and 2
        // give the offset 7.
        queue = mutableIntStateOf(minOffsetAtIndex(initialIndices, initialOffsets))
        // Seeded with the raw minimum, so indices [-2, 5] give -2 here while handle clamps to 0;
        // an empty array gives 0 for both.
        tracker = NearestRange(initialIndices.minOrNull() ?: 0, 90, 200)
    }

    constructor(
        logic: ScrollLogic,
        wheelConfig: WheelConfig,
        onScrollStopped: suspend (Long) -> Unit,
        density: Density,
    ) {
        owner = logic
        config = wheelConfig
        handle = onScrollStopped
        extra = density
        // Unlimited capacity means senders never suspend; dispatchScroll drains whatever has piled
        // up.
        queue = Channel<ScrollDelta>(Channel.UNLIMITED)
        tracker = PlaneVelocityTracker()
    }

    constructor(manager: AssetManager, executor: Executor, callback: ResultCallback, apkName: String, profileFile: File) {
        busy = false
        owner = executor
        config = callback
        name = apkName
        queue = profileFile
        val sdk = Build.VERSION.SDK_INT
        // Levels 31 and above share one table, and levels 28 to 30 share another.
        handle = if (sdk >= 31) {
            ProfileVersions.forSdk31
        } else {
            when (sdk) {
                24, 25 -> ProfileVersions.forSdk24
                26 -> ProfileVersions.forSdk26
                27 -> ProfileVersions.forSdk27
                28, 29, 30 -> ProfileVersions.forSdk28
                else -> null
            }
        }
    }

    /**
     * Scrolls by [initial] plus every delta already queued, then hands the resulting
     * velocity to the stop callback.
     */
    suspend fun dispatchScroll(logic: ScrollLogic, initial: ScrollDelta, threshold: Float, maxSpeed: Float) {
        var sum = initial
        trackVelocity(initial)
        // Deltas queued before this call are merged into the first step, so one scroll covers them
        // all.
        val pending = sumOrNull(queue as Channel<ScrollDelta>)
        if (pending != null) {
            trackVelocity(pending)
            sum = sum.plus(pending)
        }
        var delta = logic.offsetToFloat(logic.reverseOffset(sum.value))
        // A negligible total returns before busy is set and without calling the stop callback.
        if (isNegligible(delta)) {
            return
        }
        var animationState = AnimationState(0f)

        // Takes the next queued delta within the timeout; false when none came or it is negligible.
        suspend fun waitForNextDelta(timeoutMillis: Long): Boolean {
            // A negative timeout returns false without touching the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                (queue as Channel<ScrollDelta>).receive()
            }
            return if (next != null) {
                // Keeps the first delta's immediate-apply flag but takes the new value and time.
                val applyImmediately = sum.shouldApplyImmediately
                sum = ScrollDelta(next.value, next.timeMillis, applyImmediately)
                delta = logic.offsetToFloat(logic.reverseOffset(next.value))
                animationState = AnimationState(0f)
                trackVelocity(next)
                !isNegligible(delta)
            } else {
                false
            }
        }

        userScroll(logic) {
            do {
                val consumed = scrollBy(this, delta)
            } while (abs(consumed) > threshold && waitForNextDelta(0L))
        }

        val velocityTracker = tracker as PlaneVelocityTracker
        // Uncapped per-axis velocity, packed with x in the high 32 bits and y in the low, matching
        // trackVelocity's unpacking.
        var velocity = packFloats(
            velocityTracker.xTracker.computeVelocity(Float.MAX_VALUE),
            velocityTracker.yTracker.computeVelocity(Float.MAX_VALUE),
        )
        // No tracked velocity: derive one from the last delta, capped by maxSpeed.
        if (velocity == 0L) {
            // For delta 250 and maxSpeed 5, speed is min(2.5, 5) = 2.5, so directed is ±2500
            // depending on reverseFloat's sign.
            val speed = min(abs(delta) / 100, maxSpeed)
            val directed = logic.reverseFloat(sign(delta)) * speed * 1000
            velocity = if (directed == 0f) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                packFloats(directed, 0f)
            } else {
                packFloats(0f, directed)
            }
        }
        (handle as suspend (Long) -> Unit)(velocity)
    }

    /**
     * The amount goes through the reversal into a packed offset, and the scope's logic performs
     * the scroll. The consumed offset comes back the same way, so the result uses the caller's
     * sign convention.
     */
    fun scrollBy(scope: ScrollLogicScope, amount: Float): Float {
        val logic = owner as ScrollLogic
        val offset = logic.floatToOffset(logic.reverseFloat(amount))
        val scopeLogic = scope.logic
        return logic.offsetToFloat(logic.reverseOffset(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1)))
    }

    @Throws(IOException::class)
    fun openAsset(manager: AssetManager, path: String): FileInputStream? {
        // A missing asset returns null instead of throwing; any other IOException propagates.
        try {
            return manager.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null) {
                message.contains("compressed")
            }
            return null
        }
    }

    /**
     * onResult runs as a task on the stored executor rather than inline on the caller.
     */
    fun postResult(code: Int, data: Serializable?) {
        (owner as Executor).execute {
            (config as ResultCallback).onResult(code, data)
        }
    }

    /** Feeds both axes of the delta's packed offset to the velocity tracker. */
    fun trackVelocity(delta: ScrollDelta) {
        val velocityTracker = tracker as PlaneVelocityTracker
        val time = delta.timeMillis
        val value = delta.value
        // The high 32 bits hold x's float bits and the low 32 bits hold y's; both points share the
        // delta's time.
        velocityTracker.xTracker.addPoint(Float.fromBits((value shr 32).toInt()), time)
        velocityTracker.yTracker.addPoint(Float.fromBits((value and 0xffffffffL).toInt()), time)
    }

    suspend fun userScroll(logic: ScrollLogic, block: suspend ScrollLogicScope.() -> Unit) {
        busy = true
        try {
            coroutineScope {
                logic.scroll(block)
            }
        } finally {
            busy = false
        }
    }

    companion object {
        /** Smallest index, or 0 when any index is not positive. */
        @JvmStatic
        fun minIndexOrZero(indices: IntArray): Int {
            // For [4, 2, 7] this gives 2, for [4, 0] it gives 0, and for an empty array it gives
            // 0.
            var minIndex = Int.MAX_VALUE
            for (index in indices) {
                if (index <= 0) {
                    return 0
                }
                if (minIndex > index) {
                    minIndex = index
                }
            }
            return if (minIndex != Int.MAX_VALUE) minIndex else 0
        }

        /** Smallest offset among the lanes sitting at [minIndexOrZero]. */
        @JvmStatic
        fun minOffsetAtIndex(indices: IntArray, offsets: IntArray): Int {
            val firstIndex = minIndexOrZero(indices)
            var minOffset = Int.MAX_VALUE
            // Iterates over offsets' positions, so indices must be at least as long as offsets.
            for (lane in offsets.indices) {
                if (indices[lane] == firstIndex) {
                    minOffset = min(minOffset, offsets[lane])
                }
            }
            // If no lane sits at the first index, as with indices [-1, 3] clamped to 0, the result
            // is 0.
            return if (minOffset == Int.MAX_VALUE) 0 else minOffset
        }

        /** Drains the deltas already queued without waiting and sums them; null when none. */
        @JvmStatic
        fun sumOrNull(channel: Channel<ScrollDelta>): ScrollDelta? {
            // tryReceive never suspends and yields null when the channel is empty or closed.
            val poll = { channel.tryReceive().getOrNull() }
            var sum: ScrollDelta? = null
            // Stops at the first empty poll, so a delta arriving during summing is counted only if
            // it lands before that.
            val deltas = iterator {
                while (true) {
                    yield(poll() ?: break)
                }
            }
            while (deltas.hasNext()) {
                var next = deltas.next()
                if (sum != null) {
                    // Earlier deltas stay the receiver of plus, so they combine in arrival order.
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
