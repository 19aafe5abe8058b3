@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package status

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import java.text.NumberFormat

/** Strings of the composition's resources as the status's composables show them. */
object ComposeStringEvaluator {
    /**
     * The plural [id] for [count] (its one argument the count, formatted for the locale), with the
     * count in bold: a line of a status's counts ("12 boosts").
     */
    @JvmStatic
    fun pluralText(id: Int, count: Int, composer: Composer): AnnotatedString {
        val context = composer.consume(LocalContext)
        val number = NumberFormat.getIntegerInstance().format(count.toLong())
        val text = context.resources.getQuantityString(id, count, number)
        return buildAnnotatedString {
            append(text)
            val at = text.indexOf(number)
            if (at >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), at, at + number.length)
        }
    }
}
