// Stand-in under an invented name: ui-text's internal FontFamilyResolverImpl.resolve(request) as
// app.core.SuspendLambdaDispatcher's default kind calls it, handed on to the public
// FontFamily.Resolver.resolve(family, weight, style, synthesis); the result's value is the
// resolved typeface.
package app.loader

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class ResourceLoader(private val resolver: FontFamily.Resolver) {

    /** The resolved typeface state; `value` is its current value. */
    class Resolved(private val state: State<Any>) {
        @get:JvmName("getState")
        val current: State<Any> get() = state

        @JvmField
        val value: Any = state.value
    }

    fun resolve(request: LoadRequest): Resolved =
        Resolved(
            resolver.resolve(
                request.fontFamily as FontFamily?,
                FontWeight(request.key.weight),
                if (request.style == 1) FontStyle.Italic else FontStyle.Normal,
                when (request.synthesis) {
                    0 -> FontSynthesis.None
                    1 -> FontSynthesis.Weight
                    2 -> FontSynthesis.Style
                    else -> FontSynthesis.All
                },
            ),
        )
}
