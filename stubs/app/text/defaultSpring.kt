// Stand-in under an invented name: foundation's internal MagnifierSpringSpec (SelectionMagnifier.kt),
// the spring the magnifier position animates with: SpringSpec(visibilityThreshold = Offset(0.01, 0.01)).
@file:JvmName("DefaultSpring")
package app.text

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

val defaultSpring: SpringSpec<Offset> = SpringSpec(
    visibilityThreshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
)
