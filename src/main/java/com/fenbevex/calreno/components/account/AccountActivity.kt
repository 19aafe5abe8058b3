package com.fenbevex.calreno.components.account

import app.network.accountViewModel
import account.AccountViewModel
import android.animation.ArgbEvaluator
import android.content.Intent
import android.view.Menu
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.core.DispatchLambda
import app.flow.ComposeActionLambda
import app.poll.ui.ScopeHolder
import com.fenbevex.calreno.components.report.ReportActivity
import network.MastodonApi
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AccountInsetsListener
import app.ui.binding.LabelValueBinding
import app.poll.ui.loadAvatar
import com.fenbevex.calreno.R
import com.fenbevex.calreno.databinding.ActivityAccountBinding
import com.fenbevex.calreno.entity.Account
import com.fenbevex.calreno.entity.Relationship
import kotlinx.coroutines.launch
import result.Error

/**
 * An account's profile (the account's server id in the extra "id", see lk.g_2.z): the header (avatar with
 * the bot badge, names, how the user stands to it, the note, the fields), the grid of its media, then its
 * pinned statuses and its posts. Pulling it down loads it all anew (AccountInsetsListener, which also keeps
 * the header and the spinner below the top inset).
 */
class AccountActivity : AppCompatActivity() {
    lateinit var binding: ActivityAccountBinding
        private set

    val statusesAdapter = ProfileStatusesAdapter()
    val mediaAdapter = ProfileMediaAdapter()

    /** The slot of the menu's dialog (empty while none shows). */
    val dialog = ScopeHolder().apply { state = mutableStateOf(null) }

    val viewModel: AccountViewModel by accountViewModel { api, account ->
        val id = checkNotNull(intent.getStringExtra(EXTRA_ID)) { "no account id" }
        AccountViewModel(api, id, account.accountId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The menu's dialogs (mute, block) show from this slot.
        addContentView(ComposeView(this).apply { setContent { app.poll.ui.render(dialog) } }, ViewGroup.LayoutParams(0, 0))
        val listener = AccountInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)
        binding.swipeRefreshLayout.setOnRefreshListener(listener)
        binding.statusesList.layoutManager = LinearLayoutManager(this)
        binding.statusesList.adapter = statusesAdapter
        binding.mediaGrid.layoutManager = GridLayoutManager(this, 3)
        binding.mediaGrid.adapter = mediaAdapter
        binding.noteText.movementMethod = LinkMovementMethod.getInstance()
        if (savedInstanceState == null) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profile.collect { loaded ->
                    if (loaded != null) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        invalidateOptionsMenu()
                        loaded.data?.let { show(it) }
                        binding.messageText.text = if (loaded is Error) getString(R.string.error_profile, loaded.errorMessage.orEmpty()) else ""
                        binding.messageText.visibility = if (loaded is Error) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * The menu, once the user's relationship to the account is known (none on the user's own profile): follow
     * or unfollow, mute (the first commit's dialog, app.flow.ComposeActionLambda case 13, whose answer goes to
     * app.core.DispatchLambda case 11) or unmute, block (after ComposeActionLambda case 12's confirmation) or
     * unblock, and report (ReportActivity).
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val profile = viewModel.profile.value?.data ?: return false
        val relationship = profile.relationship ?: return false
        val name = profile.account.username
        fun item(title: Int, action: () -> Unit) = menu.add(title).setOnMenuItemClickListener { action(); true }
        fun relate(call: suspend MastodonApi.(String) -> t9.c_2<Relationship>) = lifecycleScope.launch { viewModel.relate(call) }
        fun show(content: ComposeActionLambda) {
            dialog.state.value = composableLambdaInstance(content.kind, true, content)
        }
        if (relationship.following || relationship.requested) item(R.string.action_unfollow) { relate { unfollowAccount(it) } }
        else item(R.string.action_follow) { relate { followAccount(it) } }
        if (relationship.muting) item(R.string.action_unmute) { relate { unmuteAccount(it) } }
        else item(R.string.action_mute) { show(ComposeActionLambda(dialog, DispatchLambda(11, this), name, 13)) }
        if (relationship.blocking) item(R.string.action_unblock) { relate { unblockAccount(it) } }
        else item(R.string.action_block) { show(ComposeActionLambda(dialog, name, { relate { blockAccount(it) } }, 12)) }
        item(R.string.title_report) {
            startActivity(Intent(this, ReportActivity::class.java).putExtra(ReportActivity.EXTRA_ACCOUNT_ID, profile.account.id))
        }
        return true
    }

    /** Loads the profile anew (a pull down). */
    fun refresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.viewModelScope.launch { viewModel.load() }
    }

    /**
     * Opens the profile shown here, the account [id], as the user's [account] (the account chosen for "Open as",
     * la.a_2): that account's server looks it up by its address (api/v2/search, resolved), then that account
     * becomes the active one and the profile opens from its server. A failed lookup shows in the message line.
     */
    fun handleAccountEvent(id: String, account: db.AccountEntity) {
        val shown = viewModel.profile.value?.data?.account?.takeIf { it.id == id } ?: return
        val manager = (application as com.fenbevex.calreno.CalrenoApplication).accountManager
        val address = if ("@" in shown.username) shown.username else shown.username + "@" + manager.activeAccount?.domain
        lifecycleScope.launch {
            val api = app.network.NetworkModule.create(network.MastodonApi::class.java, account)
            val result = api.search(address, type = "accounts", limit = 1, resolve = true)
            val found = result.value?.accounts?.firstOrNull()
            if (found == null) {
                binding.messageText.text = getString(R.string.error_profile, result.a()?.message ?: address)
                binding.messageText.visibility = View.VISIBLE
                return@launch
            }
            manager.setActiveAccount(account.id)
            startActivity(android.content.Intent(this@AccountActivity, AccountActivity::class.java).putExtra(EXTRA_ID, found.id))
            finish()
        }
    }

    private fun show(profile: AccountViewModel.Profile) {
        val account = profile.account
        val name = account.displayName?.ifEmpty { null } ?: account.localUsername
        title = name
        // Custom emojis in the name show as their pictures (la.a_2.V, the still ones).
        binding.header.displayNameText.text = la.a_2(binding.header.displayNameText).V(name, account.emojis, false)
        binding.header.usernameText.text = "@" + account.username
        binding.header.avatarBadge.visibility = if (account.bot) View.VISIBLE else View.GONE
        binding.header.avatarImage.loadAvatar(account.avatar)
        binding.noteText.text = HtmlCompat.fromHtml(account.note, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        binding.noteText.visibility = if (account.note.isEmpty()) View.GONE else View.VISIBLE
        showRelationship(profile.relationship)
        showFields(account)
        mediaAdapter.show(profile.media)
        statusesAdapter.show(profile.pinned, profile.statuses)
    }

    private fun showRelationship(relationship: Relationship?) {
        val labels = if (relationship == null) emptyList() else listOfNotNull(
            R.string.profile_follows_you.takeIf { relationship.followedBy },
            R.string.profile_following.takeIf { relationship.following },
            R.string.profile_requested.takeIf { relationship.requested && !relationship.following },
            R.string.profile_blocking.takeIf { relationship.blocking },
            R.string.profile_muting.takeIf { relationship.muting },
        ).map { getString(it) }
        binding.relationshipText.text = labels.joinToString(" · ")
        binding.relationshipText.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
    }

    /** A row (item_label_value, LabelValueBinding) for each field: its name, its HTML value, marked when verified. */
    private fun showFields(account: Account) {
        binding.fieldsLayout.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for (field in account.fields) {
            val root = inflater.inflate(R.layout.item_label_value, binding.fieldsLayout, false) as ConstraintLayout
            val row = LabelValueBinding(root, root.findViewById(R.id.fieldLabel)!!, root.findViewById(R.id.fieldValue)!!)
            row.labelText.text = field.name
            row.valueText.text = HtmlCompat.fromHtml(field.value, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
            row.valueText.movementMethod = LinkMovementMethod.getInstance()
            if (field.verifiedAt != null) {
                row.valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_field_verified, 0)
                row.valueText.contentDescription = getString(R.string.profile_field_verified) + ": " + row.valueText.text
            }
            binding.fieldsLayout.addView(row.root)
        }
    }

    companion object {
        /** The extra holding the account's server id. */
        const val EXTRA_ID = "id"

        /** Blends the toolbar's colours as the header scrolls away (app/core/DispatchLambda case 11). */
        @JvmField
        val argbEvaluator = ArgbEvaluator()
    }
}
