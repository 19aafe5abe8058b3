package com.fenbevex.calreno

import accounts.AccountManager
import android.app.Application
import com.fenbevex.calreno.db.AppDatabase
import events.EventHub

/**
 * The app's Application: it holds the one AccountManager every screen shares, and is the Hilt
 * application the code checks for (fi.b_2: its generatedComponent is the application itself,
 * since the program makes its own components, see README "Hilt").
 */
class CalrenoApplication : Application(), fi.b_2, dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, androidx.work.Configuration.Provider {
    val accountManager: AccountManager by lazy { AccountManager(AppDatabase.getInstance(this)) }

    /** The one EventHub the screens share (a status changed in one shows in the others). */
    val eventHub: EventHub by lazy { EventHub() }

    override fun f(): Any = this

    /**
     * At the app's start the periodic pruning of the cache is scheduled (kept if already there), and Coil's image loader
     * (SingletonImageLoader, made on first use) is this application's: its pictures come through the app's own HTTP client.
     */
    override fun onCreate() {
        super.onCreate()
        coil3.SingletonImageLoader.setUnsafe(coil3.SingletonImageLoader.Factory { app.network.NetworkModule.imageLoader(it) })
        com.fenbevex.calreno.worker.PruneCacheWorker.schedule(this)
    }

    /** WorkManager starts on first use with the default configuration (the manifest has no start-up provider). */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().build()

    /** No @DisableFragmentGetContextFix is bound: Hilt fragments (app.media.HiltBaseFragment) keep the default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
