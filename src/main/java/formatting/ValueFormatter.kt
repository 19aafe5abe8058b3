package formatting

import com.fenbevex.calreno.view.SliderPreference

/**
 * A preference's value as its summary shows it. Kind 5: a SliderPreference's value written with its
 * format (String.format's pattern, "%3.1f" by default: 0.5 reads "0.5").
 */
class ValueFormatter(private val kind: Int, private val target: Any) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        5 -> String.format((target as SliderPreference).format, value as Float)
        else -> throw IllegalArgumentException("no formatter of kind $kind")
    }
}
