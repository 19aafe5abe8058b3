package intents

import android.content.Context
import android.content.Intent
import com.fenbevex.calreno.components.compose.ComposeActivity
import compose.ComposeOptions

/** The intent that opens the composer with its options (`n2.SizeUtils.composeIntent` in ActivityAction is this). */
object ComposeIntents {
    const val EXTRA_COMPOSE_OPTIONS = "composeOptions"

    @JvmStatic
    fun composeIntent(context: Context, options: ComposeOptions): Intent =
        Intent(context, ComposeActivity::class.java).putExtra(EXTRA_COMPOSE_OPTIONS, options)
}
