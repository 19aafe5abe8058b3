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
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    val accountManager: AccountManager by lazy { AccountManager(AppDatabase.getInstance(this)) }

    /** The one EventHub the screens share (a status changed in one shows in the others). */
    val eventHub: EventHub by lazy { EventHub() }

    override fun f(): Any = this

    /** No @DisableFragmentGetContextFix is bound: Hilt fragments (app.media.HiltBaseFragment) keep the default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
