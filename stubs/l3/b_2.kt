// Stand-in under an invented name: ui-text's ImeOptions with its value-class fields as R8 left them
// (Ints: capitalization, keyboard type, IME action); update(outAttrs) fills an EditorInfo from them
// as foundation's internal EditorInfo.update does for these options.
package l3

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.text.intl.LocaleList

class b_2(
    @JvmField val singleLine: Boolean,
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val hintLocales: LocaleList,
) {
    /**
     * hintLocales is never read here; foundation's update copies non-empty hint locales into the
     * EditorInfo on API 24 and later.
     */
    fun update(outAttrs: EditorInfo) {
        outAttrs.imeOptions = when (imeAction) {
            0 -> EditorInfo.IME_ACTION_NONE
            2 -> EditorInfo.IME_ACTION_GO
            3 -> EditorInfo.IME_ACTION_SEARCH
            4 -> EditorInfo.IME_ACTION_SEND
            5 -> EditorInfo.IME_ACTION_PREVIOUS
            6 -> EditorInfo.IME_ACTION_NEXT
            7 -> EditorInfo.IME_ACTION_DONE
            else -> if (singleLine) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_UNSPECIFIED
        }
        var inputType = when (keyboardType) {
            // Keyboard type 2 gives only the text class here; foundation also adds
            // IME_FLAG_FORCE_ASCII to imeOptions for it.
            2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
            3 -> InputType.TYPE_CLASS_NUMBER
            4 -> InputType.TYPE_CLASS_PHONE
            5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            6 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            7 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            8 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            9 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        if (!singleLine && inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT) {
            inputType = inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            if (imeAction == 1 || imeAction == -1) {
                outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
        }
        if (inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT) {
            inputType = inputType or when (capitalization) {
                1 -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                2 -> InputType.TYPE_TEXT_FLAG_CAP_WORDS
                3 -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                else -> 0
            }
            if (autoCorrect) {
                inputType = inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }
        outAttrs.inputType = inputType
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }
}
