package com.fenbevex.calreno

import accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import api.instance.CropResult
import app.calreno.tasks.aboutFlow
import app.network.NetworkModule
import com.fenbevex.calreno.db.AppDatabase
import databinding.ActivityAboutBinding
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * The about screen: the active account and the version of its server (aboutFlow fills them in
 * once the server has answered), and a button that opens the licences (LicenseActivity).
 */
class AboutActivity : ComponentActivity() {
    val accountManager: AccountManager
        get() = (application as CalrenoApplication).accountManager

    val instanceInfoRepository: CropResult by lazy {
        CropResult(NetworkModule.create(MastodonApi::class.java, accountManager.activeAccount), AppDatabase.getInstance(this), accountManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.licenseButton.setOnClickListener { startActivity(Intent(this, LicenseActivity::class.java)) }
        lifecycleScope.launch { aboutFlow(this@AboutActivity, binding) }
    }
}
