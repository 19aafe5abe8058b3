// Part of the stand-in h1.d_2 (kind 9, the timeline list's last item): its content.
@file:JvmName("d_2Content")

package h1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ListEnd() {
    Spacer(Modifier.fillMaxWidth().height(88.dp))
}
