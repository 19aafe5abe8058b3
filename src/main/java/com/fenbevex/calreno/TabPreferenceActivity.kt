package com.fenbevex.calreno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.SuspendLambdaDispatcher
import app.ui.listener.ListenerAdapter
import db.AccountEntity
import reorder.ReorderAdapter
import com.fenbevex.calreno.databinding.ActivityTabPreferenceBinding
import kotlinx.coroutines.launch

/**
 * The active account's timeline tabs, in their order: a tab is moved by dragging it (from its
 * handle, or by a long press) and removed by its button, the last one staying. Each change is
 * saved to the account at once; the main screen shows the tabs when it is next created. The two
 * buttons at the bottom belong to tab editing the code does not show yet, and stay hidden.
 */
class TabPreferenceActivity : AppCompatActivity() {
    lateinit var binding: ActivityTabPreferenceBinding
        private set

    /** The tabs as shown, a copy of the active account's; null with no active account. */
    @JvmField
    var currentTabs: ArrayList<TabData>? = null

    lateinit var adapter: ReorderAdapter
        private set

    /** Drags the rows, started by a press on a row's handle (ItemDragTouchListener) or a long press. */
    lateinit var touchHelper: ItemTouchHelper

    /** What the drag of a row does: its onMove moves a tab. */
    val dragCallback = DragCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_tab_preferences)
        // The buttons keep clear of the navigation bar (ListenerAdapter's insets, its last kind).
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerAdapter(10, this))
        val account = (application as CalrenoApplication).accountManager.activeAccount
        currentTabs = account?.tabPreferences?.let { ArrayList(it) }
        adapter = ReorderAdapter(this)
        binding.tabList.layoutManager = LinearLayoutManager(this)
        binding.tabList.adapter = adapter
        touchHelper = ItemTouchHelper(dragCallback)
        touchHelper.attachToRecyclerView(binding.tabList)
    }

    /** Stores the shown tabs as the active account's (SuspendLambdaDispatcher case 23 copies the account with them). */
    @Suppress("UNCHECKED_CAST")
    private fun saveTabs() {
        val manager = (application as CalrenoApplication).accountManager
        val account = manager.activeAccount ?: return
        val withTabs = SuspendLambdaDispatcher(23, this) as (AccountEntity) -> AccountEntity
        lifecycleScope.launch { manager.updateAccount(account, withTabs) }
    }

    /** Moves the tab at [from] to [to]. */
    fun moveTab(from: Int, to: Int) {
        val tabs = currentTabs ?: return
        tabs.add(to, tabs.removeAt(from))
        saveTabs()
        adapter.notifyItemMoved(from, to)
    }

    /** Removes the tab at [position], unless it is the only one left. */
    fun removeTab(position: Int) {
        val tabs = currentTabs ?: return
        if (tabs.size <= 1) return
        tabs.removeAt(position)
        saveTabs()
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(0, tabs.size)
    }

    /** Rows move up and down by a long-press drag; nothing is swiped. */
    inner class DragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            moveTab(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }
}
