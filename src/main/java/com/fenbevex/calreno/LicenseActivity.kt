/*
 * Builds the screen in Compose: a remembered state slot starts empty, a launched effect hands that
 * slot to the loading task, and the scaffold body reads it. The text therefore appears on the
 * first recomposition after the task writes it. The back icon finishes the activity.
 */
package com.fenbevex.calreno

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lambdas.LambdaDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The licences screen: the first commit's title bar (app.ui.lambdas.LambdaDispatcher case 9, its back icon case 10)
 * over the licence text, which a1.SuspendTask case 22 loads from res/raw/apache through app.coroutine.SuspendTask
 * case 2 (this activity is the receiver they read its resources from).
 */
class LicenseActivity : ComponentActivity() {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The slot is typed Any? because the task writes into it untyped. The body casts it to
            // String? and shows an empty string until a value arrives.
            val text = remember { mutableStateOf<Any?>(null) }
            // Keyed on Unit, so the load runs once when the content enters composition and is
            // cancelled if it leaves. The cast lets the task object run as a suspend block on the
            // effect's scope.
            LaunchedEffect(Unit) {
                @Suppress("UNCHECKED_CAST")
                (a1.SuspendTask(22, this@LicenseActivity, text, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            Scaffold(topBar = {
                TopAppBar(
                    title = { LambdaDispatcher(9).invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = ::finish) { LambdaDispatcher(10).invoke(currentComposer, 0) } },
                )
            }) { padding ->
                Text(text.value as String? ?: "", Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp))
            }
        }
    }
}
