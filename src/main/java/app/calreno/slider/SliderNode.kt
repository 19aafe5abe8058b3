package app.calreno.slider

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlinx.coroutines.launch

class SliderNode(
  var enabled: Boolean,
  var onDragStarted: () -> Unit,
  var animatable: SliderAnimatable,
  var thresholdDp: Dp,
) : DelegatingNode(), NestedScrollConnection {

  val dragScope: DelegatableNode = nestedScrollModifierNode(this, null)

  // The adjusted offset of the slider's content
  val currentValue = mutableFloatStateOf(0f)

  // The raw distance dragged so far
  val targetValue = mutableFloatStateOf(0f)

  // Whether user scroll events are handled
  var active = true


  override fun onAttach() {
    delegate(dragScope)
    createStepEffect()
    // An enabled slider starts fully pulled, at the threshold in pixels.
    setCurrentValue(if (enabled) thresholdPx().toFloat() else 0f)
  }

  /**
   * Snaps the animatable to the resting position that matches the enabled state.
   */
  private fun createStepEffect() {
    coroutineScope.launch(block = {
      SliderStepCoroutine(this@SliderNode, 0).run()
    })
  }

  fun thresholdPx(): Int = with(requireDensity()) { thresholdDp.roundToPx() }

  fun dragBy(available: Offset): Offset {
    // An enabled slider takes no drag, so the whole scroll passes on.
    if (enabled) return Offset(0f, 0f)
    // The raw distance never goes below zero. Consumed is only the part that actually changed it.
    val newTargetValue = max(0f, targetValue.value + available.y)
    val consumed = newTargetValue - targetValue.value
    targetValue.value = newTargetValue

    // Adjust the used distance to properly scale as drag distance goes beyond the trigger threshold
    val adjustedDistancePx = if (targetValue.value * .5f > thresholdPx()) {
      val multiplier = abs((targetValue.value * .5f) / thresholdPx()) - 1
      val extraOffset = multiplier.coerceIn(0f, 2f)
      val slingshotDistance = thresholdPx()
      // Past the threshold the extra offset grows more slowly. With a 100 px threshold, a 300 px
      // drag gives 100 + 100 * (0.5 - 0.0625) = 143.75 px. From a 600 px drag onward it stays at
      // 200 px.
      slingshotDistance + slingshotDistance * (extraOffset - extraOffset.pow(2) / 4)
    } else {
      .5f * targetValue.value
    }

    currentValue.value = adjustedDistancePx
    return Offset(0f, consumed)
  }

  /**
   * Animates the slider back to its resting position and clears the offsets.
   */
  suspend fun resetPosition() {
    try {
      // Animate back to the resting position
      animatable.state.animateTo(0f)
    } finally {
      // Restore our offsets which should match the value of the animatable
      targetValue.value = 0f
      currentValue.value = 0f
    }
  }

  /**
   * Animates the slider to the threshold and moves the offsets there.
   */
  suspend fun animateBounce() {
    try {
      // Animate to the threshold position
      animatable.state.animateTo(1f)
    } finally {
      // Restore our offsets which should match the value of the animatable
      if (isAttached) {
        // The threshold needs density, which is read only while the node is attached.
        targetValue.value = thresholdPx().toFloat()
        currentValue.value = thresholdPx().toFloat()
      }
    }
  }

  fun setTargetValue(newValue: Float) {
    targetValue.value = newValue
  }

  fun setCurrentValue(newValue: Float) {
    currentValue.value = newValue
  }

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
    // Do not consume any events while the animation is running or after being disabled
    animatable.state.isRunning || !active -> Offset.Zero
    // Only upward user input is taken here, so the offset shrinks before the child scrolls.
    // Downward growth comes from leftover scroll in onPostScroll.
    source == NestedScrollSource.UserInput && available.y < 0f -> {
      val cons = dragBy(available)
      cons
    }
    else -> Offset.Zero
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    val consumed = settleTo(available.y)
    return Velocity(0f, consumed)
  }

  suspend fun settleTo(available: Float): Float = when {
    enabled -> 0f
    else -> {
      var availableFling = available

      // Check if we have exceeded the threshold
      if (targetValue.value * .5f > thresholdPx()) {
        // Fires before the reset, while targetValue still holds the dragged distance.
        onDragStarted.invoke()
      }

      // The fling is consumed only when there was an offset and it moves in the positive
      // direction. Otherwise the full fling passes on.
      if (targetValue.value == 0f || availableFling < 0f) {
        availableFling = 0f
      }

      resetPosition()

      targetValue.value = 0f
      availableFling
    }
  }

  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset = when {
    // Do not consume any events while the animation is running or after being disabled
    animatable.state.isRunning || !active -> Offset.Zero
    // The animatable follows currentValue as a fraction of the threshold, e.g. 143.75 / 100 =
    // 1.4375.
    source == NestedScrollSource.UserInput -> {
      val cons = dragBy(available)
      // Let the animatable catch up with the current offset
      coroutineScope.launch(block = {
        if (!animatable.state.isRunning) {
          val progress = currentValue.value / thresholdPx()
          animatable.state.snapTo(progress)
        }
      })
      cons
    }
    else -> Offset.Zero
  }

  override val shouldAutoInvalidate: Boolean
    get() = false
}
