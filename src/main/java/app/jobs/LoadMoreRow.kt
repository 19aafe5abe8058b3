package app.jobs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbevex.calreno.R

/**
 * A gap in a timeline (a LoadMoreItem): a button that loads the statuses missing there, or a
 * progress indicator while they load. StatusItemContent draws it through the first commit's
 * `worker.ResultKt.LoadMorePlaceholder` (the composable R8 merged into those statics).
 */
@Composable
fun LoadMoreRow(loading: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Box(modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator() else TextButton(onClick = onClick) { Text(stringResource(R.string.load_more)) }
    }
}
