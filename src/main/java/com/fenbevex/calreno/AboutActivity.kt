package com.fenbevex.calreno

import accounts.AccountManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import api.instance.CropResult
import app.network.NetworkModule
import com.fenbevex.calreno.db.AppDatabase
import databinding.ActivityAboutBinding
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The about screen: the active account and the version of its server (aboutFlow fills them in
 * once the server has answered).
 */
class AboutActivity : ComponentActivity() {
    val accountManager: AccountManager by lazy { AccountManager(AppDatabase.getInstance(this)) }

    val instanceInfoRepository: CropResult by lazy {
        CropResult(NetworkModule.create(MastodonApi::class.java, accountManager.activeAccount), AppDatabase.getInstance(this), accountManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // TODO(lead): uncomment when app/calreno/app/calreno/tasks/SuspendActionContinuation.kt
            // (aboutFlow) is in the build (helper A).
            // app.calreno.tasks.aboutFlow(this@AboutActivity, binding)
        }
    }
}
