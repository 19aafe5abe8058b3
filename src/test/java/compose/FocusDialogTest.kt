/*
 * Tests the focal point dialog and FocusIndicatorView by sending synthetic taps and reading the
 * focus that results. A FocusRepository lambda records each focus the dialog hands on, so a test
 * can assert exactly what was sent. Touches map onto -1..1 on each axis, with y growing upward: a
 * tap 75% across and 25% down gives (0.5, 0.5).
 */
package compose

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.compose.dialog.makeFocusDialog
import com.fenbevex.calreno.components.compose.view.FocusIndicatorView
import com.fenbevex.calreno.entity.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.FocusRepository

/** The focal point dialog hands the point the user touched, in -1..1 each way, to its repository. */
@RunWith(RobolectricTestRunner::class)
class FocusDialogTest {
    private val sent = mutableListOf<Attachment.Focus?>()
    /**
     * Records each focus the dialog reports, in order.
     */
    private val repository = FocusRepository { sent += it }

    private fun touch(view: FocusIndicatorView, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point and time make one tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
    }

    @Test
    fun okSendsThePointTouched() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The Uri names no existing file, so the mapping below spans the indicator's whole width
        // and height.
        val dialog = activity.makeFocusDialog(Attachment.Focus(0f, 0f), Uri.parse("file:///nowhere.png"), repository)
        shadowOf(Looper.getMainLooper()).idle()
        val indicator = dialog.findViewById<FocusIndicatorView>(R.id.focusIndicator)!!
        assertEquals(Attachment.Focus(0f, 0f), indicator.focus)

        // x at 0.75 of the width gives 0.75*2-1 = 0.5. y at 0.25 down gives 1-0.25*2 = 0.5.
        touch(indicator, indicator.width * 0.75f, indicator.height * 0.25f)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Attachment.Focus(0.5f, 0.5f)), sent)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun thePointIsTakenOnThePictureAndATouchBesideItTakesItsEdge() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = FocusIndicatorView(activity).apply { layout(0, 0, 400, 200) }
        // A 100x100 picture fit-centred: it covers x 100..300.
        view.setImageSize(100, 100)

        // The picture is scaled to 200x200 over x 100..300 and y 0..200. x 150 is 50/200 = 0.25
        // across, giving -0.5, and y 150 is 0.75 down, giving -0.5. The next touch, at x 20, lies
        // left of the picture and clamps to -1, while y 0 gives 1.
        touch(view, 150f, 150f)
        assertEquals(Attachment.Focus(-0.5f, -0.5f), view.focus)
        touch(view, 20f, 0f)
        assertEquals(Attachment.Focus(-1f, 1f), view.focus)
    }
}
