package com.fenbevex.calreno

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.ui.listener.ListenerAdapter
import com.fenbevex.calreno.databinding.ActivityTabPreferenceBinding

/**
 * The active account's timeline tabs, in their order. The two buttons at the bottom belong to the
 * tab editing (not written yet) and stay hidden until it gives them their actions.
 */
class TabPreferenceActivity : AppCompatActivity() {
    lateinit var binding: ActivityTabPreferenceBinding
        private set

    /** The tabs as shown, a copy of the active account's; null with no active account. */
    @JvmField
    var currentTabs: ArrayList<TabData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The buttons keep clear of the navigation bar (ListenerAdapter's insets, its last kind).
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerAdapter(10, this))
        val account = (application as CalrenoApplication).accountManager.activeAccount
        currentTabs = account?.tabPreferences?.let { ArrayList(it) }
        binding.tabList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, currentTabs.orEmpty().map { it.id })
    }
}
