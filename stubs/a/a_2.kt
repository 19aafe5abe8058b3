// Stand-in under an invented name: the merged statics a.a_2 where the callers use Compose resources
// (W = stringResource(id), X = stringResource(id, args), P = pluralStringResource(id, count, args)).
// R8 dropped their unused $changed parameter, so they take (..., Composer): each runs the real
// composable in a composable lambda on that Composer.
// An object (not a file facade) so that Kotlin callers can name a.a_2 too (TaskContinuation calls
// a.a_2.N); Kotlin callers that reach W / X / P as a.W / a.X / a.P use the forwarding functions in
// a_2Kotlin.kt.
// z = Material MaterialColors.getColor(view, attr) (MainActivity's Direct tab badge, app.dispatch.ActionDispatcher).
// N = foundation's internal platformSpecificTextInputSession: while the session lasts it keeps the
// field's IME notifications registered and starts the input method with an EditorInfo filled from
// the IME options; the stand-in gives the IME a plain BaseInputConnection that edits nothing (the
// internal StatelessInputConnection has no public form).
package a

import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import coil3.compose.asPainter
import app.core.EditingState
import app.core.ImeNotificationListener
import app.core.ImeSession
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object a_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <R> onComposer(composer: Composer, body: @Composable () -> R): R =
        (body as Function2<Composer, Int, R>).invoke(composer, 0)

    /** Material's MaterialColors.getColor(view, attr): the colour the view's theme gives the attribute. */
    @JvmStatic
    fun z(view: android.view.View, attr: Int): Int = com.google.android.material.color.MaterialColors.getColor(view, attr)

    @JvmStatic
    fun W(id: Int, composer: Composer): String = onComposer(composer) { stringResource(id) }

    @JvmStatic
    fun X(id: Int, args: Array<Any>, composer: Composer): String =
        onComposer(composer) { stringResource(id, *args) }

    @JvmStatic
    fun P(id: Int, count: Int, args: Array<Any>, composer: Composer): String =
        onComposer(composer) { pluralStringResource(id, count, *args) }

    @JvmStatic
    suspend fun N(
        session: PlatformTextInputSessionScope,
        state: EditingState,
        layoutState: a1.r1_2,
        imeOptions: l3.b_2,
        onImeAction: (ImeAction) -> Unit,
        updateSelectionState: () -> Unit,
        stylusHandwritingTrigger: Any?,
        viewConfiguration: ViewConfiguration,
    ): Nothing = coroutineScope {
        val view = session.view
        launch {
            state.b(ImeNotificationListener(object : ImeSession {
                override fun restartInput() {
                    view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
                        ?.restartInput(view)
                }

                override fun startStylusHandwriting() {
                    if (android.os.Build.VERSION.SDK_INT >= 33) {
                        view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
                            ?.startStylusHandwriting(view)
                    }
                }
            }))
        }
        session.startInputMethod(object : PlatformTextInputMethodRequest {
            override fun createInputConnection(outAttributes: EditorInfo): android.view.inputmethod.InputConnection {
                imeOptions.update(outAttributes)
                return android.view.inputmethod.BaseInputConnection(view, false)
            }
        })
    }

    /** e = coil-compose's Image.asPainter(context, filterQuality) (AsyncImagePainter's state painter,
     *  app.calreno.coroutines2.MultiStateCoroutine kind 20); the quality as its int: 0 none, 1 low, 2 medium, 3 high. */
    fun e(image: Any?, context: android.content.Context, filterQuality: Int): androidx.compose.ui.graphics.painter.Painter =
        (image as coil3.Image).asPainter(
            context,
            when (filterQuality) {
                0 -> androidx.compose.ui.graphics.FilterQuality.None
                1 -> androidx.compose.ui.graphics.FilterQuality.Low
                2 -> androidx.compose.ui.graphics.FilterQuality.Medium
                else -> androidx.compose.ui.graphics.FilterQuality.High
            },
        )
}
