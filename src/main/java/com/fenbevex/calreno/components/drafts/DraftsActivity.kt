package com.fenbevex.calreno.components.drafts

import app.network.accountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.db.AppDatabase
import com.fenbevex.calreno.entity.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import compose.ComposeOptions
import db.DraftEntity
import drafts.DraftHelper
import intents.ComposeIntents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.conversation.TaskDispatcher
import com.fenbevex.calreno.databinding.ActivityDraftsBinding
import util.MessageViewUtils
import util.isHttpNotFound

/**
 * The active account's drafts, newest first: a tap opens one in the composer, its button deletes it with its
 * media. A draft that replies to a post opens once that post is loaded (the sheet shows meanwhile). The
 * first commit's bodies for this screen: app.conversation.TaskDispatcher case 10 shows the empty message (the
 * list's load-state listener); app.calreno.coroutines2.MultiStateCoroutine case 21 opens a draft that replies.
 */
class DraftsActivity : AppCompatActivity() {
    val viewModel: DraftsViewModel by accountViewModel { api, account ->
        val db = AppDatabase.getInstance(this@DraftsActivity)
        DraftsViewModel(api, db.draftDao, DraftHelper(applicationContext, db), account.id)
    }

    /** The sheet that shows while the post a draft replies to loads. */
    lateinit var bottomSheet: BottomSheetBehavior<View>

    /** The screen's root, where its snackbars show (MultiStateCoroutine case 21 reads it). */
    lateinit var root: CoordinatorLayout

    /** The screen's views (TaskDispatcher case 10 reads the message view). */
    lateinit var binding: ActivityDraftsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if ((application as CalrenoApplication).accountManager.activeAccount == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_drafts)
        setTitle(R.string.title_drafts)
        root = findViewById<CoordinatorLayout>(R.id.draftsRoot)!!
        binding = ActivityDraftsBinding.bind(root)
        val sheet = findViewById<View>(R.id.draftsBottomSheet)!!
        bottomSheet = BottomSheetBehavior<View>().apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        (sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = bottomSheet
        val adapter = DraftsAdapter(::openDraft, viewModel::deleteDraft)
        findViewById<RecyclerView>(R.id.draftsList)!!.apply {
            layoutManager = LinearLayoutManager(this@DraftsActivity)
            this.adapter = adapter
        }
        binding.messageView.showMessage(R.string.no_drafts, null)
        // The message shows exactly while the list is empty, once a load has given it its rows.
        adapter.addLoadStateListener(TaskDispatcher(10, this, adapter) as (CombinedLoadStates) -> Unit)
        lifecycleScope.launch { viewModel.drafts.collectLatest(adapter::submitData) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    /** Opens [draft] in the composer; a reply once the post it replies to is loaded. */
    fun openDraft(draft: DraftEntity) {
        draft.inReplyToId ?: return startActivity(ComposeIntents.composeIntent(this, options(draft, null, null, null)))
        // The reply branch is the first commit's MultiStateCoroutine kind 21: the replied-to post loads, then the composer opens.
        lifecycleScope.launch { app.calreno.coroutines2.MultiStateCoroutine(21, this@DraftsActivity, draft, this@DraftsActivity).invoke(null) }
    }

    /** The post [draft] replies to is gone: the draft opens as a post of its own. */
    fun handleMissingReply(draft: DraftEntity) {
        startActivity(ComposeIntents.composeIntent(this, options(draft, null, null, null)))
    }

    /** The composer's options for [draft] (its id, so that saving it again updates it), as a reply when [inReplyToId] is set. */
    private fun options(draft: DraftEntity, inReplyToId: String?, replyingTo: String?, replyingToContent: String?) = ComposeOptions(
        null, draft.id, draft.content, null, inReplyToId, null, draft.visibility, draft.contentWarning, replyingTo,
        replyingToContent, null, draft.attachments, draft.scheduledAt, draft.sensitive, draft.poll, draft.language,
        draft.statusId, ComposeKindEditDraft,
    )

    private companion object {
        /** ComposeOptions' kind number for ComposeKind.EDIT_DRAFT (1 + its ordinal). */
        const val ComposeKindEditDraft = 3
    }
}

/** The rows: a draft's content warning and text (and how many media it holds), and its delete button. */
private class DraftsAdapter(
    private val onOpen: (DraftEntity) -> Unit,
    private val onDelete: (DraftEntity) -> Unit,
) : PagingDataAdapter<DraftEntity, DraftsAdapter.Row>(SAME) {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById<TextView>(R.id.draftText)!!
        val delete: Button = view.findViewById<Button>(R.id.draftDelete)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_draft, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val draft = getItem(position) ?: return
        val context = holder.itemView.context
        holder.text.text = listOfNotNull(
            draft.contentWarning?.ifEmpty { null },
            draft.content.orEmpty(),
            draft.attachments.size.takeIf { it > 0 }?.let { context.getString(R.string.drafts_attachments, it) },
        ).joinToString("\n")
        holder.itemView.setOnClickListener { onOpen(draft) }
        holder.delete.setOnClickListener { onDelete(draft) }
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<DraftEntity>() {
            override fun areItemsTheSame(old: DraftEntity, new: DraftEntity) = old.id == new.id
            override fun areContentsTheSame(old: DraftEntity, new: DraftEntity) = old == new
        }
    }
}
