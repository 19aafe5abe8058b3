// Stand-in under an invented name: foundation-layout's internal insets padding element
// (InsetsPaddingModifierElement, no public constructor): new InsetsModifier(insets) is the public
// Modifier.xxxPadding() that BoxInsets stands for.
package app.ui

import androidx.compose.ui.Modifier
import app.box.BoxInsets

class InsetsModifier(insets: BoxInsets) : Modifier by insets.padding(Modifier)
