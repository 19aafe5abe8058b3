// Stand-in under an invented name: the insets lambda (WindowInsetsHolder.() -> WindowInsets; the holder
// is internal) that foundation-layout's windowInsetsPadding family hands its padding element. It
// captures nothing, so which insets it picks is not in the first commit: taken as the navigation bars
// (Modifier.navigationBarsPadding(), the usual one around a floating action button; a guess).
package app.box

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

class BoxInsets {
    fun padding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
