// Stand-in under an invented name: platform.ResourceKeys.resources = LocalResources, a ui
// CompositionLocal newer than ui 1.8.2; here its value is computed from LocalContext as 1.9 does.
@file:JvmName("ResourceKeys")

package platform

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

@JvmField
val resources: ProvidableCompositionLocal<Resources> =
    compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
