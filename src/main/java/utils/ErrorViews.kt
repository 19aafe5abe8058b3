@file:JvmName("ErrorViews")

package utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbevex.calreno.R

/**
 * A list that failed to load (app.flow.ComposeActionLambda case 10 restarts it): what went wrong
 * ([error]'s message where it has one) and a Retry button that runs [onRetry].
 */
@Composable
fun errorView(onRetry: () -> Unit, error: Throwable, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        val reason = error.localizedMessage
        Text(if (reason.isNullOrBlank()) stringResource(R.string.error_generic) else stringResource(R.string.error_generic_with_reason, reason))
        Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
    }
}
