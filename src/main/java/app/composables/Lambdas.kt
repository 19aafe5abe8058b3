package app.composables

import androidx.compose.material3.Typography

/** The app's Material 3 type scale, handed to MaterialTheme by app/status/ComposableLambda case 10: Material's own. */
object Lambdas {
    @JvmField
    val DEFAULT: Typography = Typography()
}
