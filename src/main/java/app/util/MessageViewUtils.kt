package app.util

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object MessageViewUtils {
    /**
     * Shows [dialog] with a [positiveText] and a [negativeText] button and waits for the user: the button
     * pressed (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE), or BUTTON_NEGATIVE when the dialog is
     * cancelled. The dialog is dismissed if the waiting coroutine is cancelled.
     */
    suspend fun awaitDialog(dialog: AlertDialog, positiveText: Int, negativeText: Int): Int =
        suspendCancellableCoroutine { continuation ->
            val listener = DialogInterface.OnClickListener { _, which -> if (continuation.isActive) continuation.resume(which) }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, dialog.context.getString(positiveText), listener)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, dialog.context.getString(negativeText), listener)
            dialog.setOnCancelListener { if (continuation.isActive) continuation.resume(DialogInterface.BUTTON_NEGATIVE) }
            continuation.invokeOnCancellation { dialog.dismiss() }
            dialog.show()
        }

    /** Shows the view (VISIBLE) or takes it out of the layout (GONE). */
    @JvmStatic
    fun setVisible(view: android.view.View, visible: Boolean) {
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }
}
