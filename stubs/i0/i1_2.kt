// Stand-in under an invented name: foundation-layout WindowInsets as the compiled code types it.
package i0

import androidx.compose.foundation.layout.WindowInsets

interface i1_2 : WindowInsets
