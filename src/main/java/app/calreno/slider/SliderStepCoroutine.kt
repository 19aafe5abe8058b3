/*
 * Runs one of three steps on a SliderNode's animatable, chosen by caseIndex.
 */
package app.calreno.slider

class SliderStepCoroutine(private val slider: SliderNode, private val caseIndex: Int) {
  suspend fun run() {
    when (caseIndex) {
      0 -> {
        // The target is 1 when enabled and 0 otherwise.
        val target = if (slider.enabled) 1.0f else 0.0f
        slider.animatable.state.snapTo(target)
      }
      1 -> {
        // This is skipped while an animation runs.
        if (!slider.animatable.state.isRunning) {
          // For example, 48px against a 96px threshold snaps to 0.5.
          val progress = slider.currentValue.value / slider.thresholdPx()
          slider.animatable.state.snapTo(progress)
        }
      }
      else -> {
        // When disabled, the slider animates to 0 and clears its offsets. Otherwise it animates to
        // 1.
        if (!slider.enabled) {
          slider.resetPosition()
        } else {
          slider.animateBounce()
        }
      }
    }
  }
}
