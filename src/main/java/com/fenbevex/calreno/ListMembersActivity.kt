package com.fenbevex.calreno

import android.content.Context
import android.content.Intent
import android.os.Bundle
import accounts.ColorcodeHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose2.StepContinuation
import app.core.AsyncTask
import app.network.NetworkModule
import kotlinx.coroutines.launch
import lists.ListMemberAdapter
import lists.ListRepository
import lists.ListUpdate
import network.MastodonApi
import sheet.ListSheet

/**
 * The members of one of the user's lists (intent extras "listId" and "listName"): the members with a
 * button that takes each out; typing in the search field shows the accounts found instead, each with a
 * button that adds it (or takes it out when it is a member). A change that fails offers a retry.
 */
class ListMembersActivity : AppCompatActivity(), ColorcodeHolder {
    override lateinit var binding: ListSheet
        private set

    override val viewModel: ListRepository by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val account = (application as CalrenoApplication).accountManager.activeAccount
                @Suppress("UNCHECKED_CAST")
                return ListRepository(NetworkModule.create(MastodonApi::class.java, account), intent.getStringExtra(LIST_ID)!!) as T
            }
        }
        ViewModelProvider(this, factory)[ListRepository::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListSheet.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra(LIST_NAME)
        val members = ListMemberAdapter(viewModel::add, viewModel::remove)
        val found = ListMemberAdapter(viewModel::add, viewModel::remove)
        binding.accountsRecycler.layoutManager = LinearLayoutManager(this)
        binding.accountsRecycler.adapter = members
        binding.searchRecycler.layoutManager = LinearLayoutManager(this)
        binding.searchRecycler.adapter = found
        binding.searchView.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first commit's collector (StepContinuation kind 2) shows each state: members, search results, error.
                launch { viewModel.state.collect(StepContinuation(members, this@ListMembersActivity, found, 2)) }
                // A refused add or remove: the first commit's AsyncTask kind 3 offers to retry it (snackbar, ListRetryAction).
                @Suppress("UNCHECKED_CAST")
                val offerRetry = AsyncTask(3, binding, viewModel, null) as suspend (ListUpdate) -> Unit
                launch { viewModel.failures.collect { offerRetry(it) } }
            }
        }
    }

    companion object {
        private const val LIST_ID = "listId"
        private const val LIST_NAME = "listName"

        /** Opens the members of the list [listId] titled [listName]. */
        @JvmStatic
        fun newIntent(context: Context, listId: String, listName: String): Intent =
            Intent(context, ListMembersActivity::class.java).putExtra(LIST_ID, listId).putExtra(LIST_NAME, listName)
    }
}
