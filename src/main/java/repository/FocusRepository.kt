package repository

import com.fenbevex.calreno.entity.Attachment

/** Takes the focal point the user set on an attachment (app.compose.focus.FocusIndicatorCoroutine hands it on). */
fun interface FocusRepository {
    /** [focus] is null when no point was set. */
    suspend fun updateFocus(focus: Attachment.Focus?)
}
