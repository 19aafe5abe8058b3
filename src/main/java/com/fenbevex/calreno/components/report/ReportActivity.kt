/*
 * Builds an ActionViewModel for the account id in the intent, using the active account's API, and
 * wires the screen to it. The user ticks posts in a list backed by ReportStatusAdapter, types a
 * comment and taps send. Each button disables itself before it calls the model, so further taps
 * are ignored. Three ReportActivityTask cases receive the activity and run while it is at least
 * STARTED.
 */
package com.fenbevex.calreno.components.report

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calreno.actions.AccountNotifications
import app.calreno.actions.ActionViewModel
import app.calreno.actions.ReportActivityTask
import app.calreno.actions.ReportClient
import app.network.NetworkModule
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import kotlinx.coroutines.launch
import network.MastodonApi

/**
 * Reports the account whose server id is in the extra "account_id": the user ticks any of its posts, writes a
 * comment and sends it; then the screen offers to unfollow or block the account. No first-commit code in the
 * build opens it yet: it is started by its intent.
 */
class ReportActivity : AppCompatActivity() {
    lateinit var statusList: RecyclerView
        private set
    lateinit var commentText: EditText
        private set
    lateinit var sendButton: Button
        private set
    lateinit var messageText: TextView
        private set
    lateinit var unfollowButton: Button
        private set
    lateinit var blockButton: Button
        private set

    val adapter = ReportStatusAdapter()

    /**
     * Created on first access. ViewModelProvider runs the factory only when this activity has no
     * ActionViewModel yet, so one instance survives configuration changes.
     */
    private val model: ActionViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = application as CalrenoApplication
                // Fails with IllegalStateException when no account is signed in, or when the
                // intent lacks the extra. This happens at the model's first access, not at
                // onCreate.
                val account = checkNotNull(app.accountManager.activeAccount) { "no account is logged in" }
                val accountId = checkNotNull(intent.getStringExtra(EXTRA_ACCOUNT_ID)) { "no account to report" }
                val api = NetworkModule.create(MastodonApi::class.java, account)
                @Suppress("UNCHECKED_CAST")
                return ActionViewModel(ReportClient(api, accountId), accountId, AccountNotifications(app.eventHub)) as T
            }
        }
        ViewModelProvider(this, factory)[ActionViewModel::class.java]
    }

    /**
     * Exposes the private model to code that holds the activity, such as the tasks started below.
     */
    fun viewModel(): ActionViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_report)
        setContentView(R.layout.activity_report)
        // A layout missing any of these ids fails here with a NullPointerException. All six fields
        // are set before the tasks below start, so they can read them.
        statusList = findViewById(R.id.statusList)!!
        commentText = findViewById(R.id.commentText)!!
        sendButton = findViewById(R.id.sendButton)!!
        messageText = findViewById(R.id.messageText)!!
        unfollowButton = findViewById(R.id.unfollowButton)!!
        blockButton = findViewById(R.id.blockButton)!!
        statusList.layoutManager = LinearLayoutManager(this)
        statusList.adapter = adapter
        sendButton.setOnClickListener {
            // Nothing shown here enables it again.
            sendButton.isEnabled = false
            // The ids come in the list's order, not the order they were ticked.
            model.send(adapter.checkedIds(), commentText.text.toString())
        }
        unfollowButton.setOnClickListener {
            unfollowButton.isEnabled = false
            model.unfollow()
        }
        blockButton.setOnClickListener {
            blockButton.isEnabled = false
            model.block()
        }
        // Each case gets its own coroutine. repeatOnLifecycle cancels the task on STOP and runs it
        // again from the start on each return to STARTED.
        for (case in 0..2) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) { ReportActivityTask(this@ReportActivity, case).run() }
            }
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "account_id"
    }
}
