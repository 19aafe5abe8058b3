package accounts

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import lists.ListMemberAdapter

/**
 * The rows of the list-members screen, as the first commit's collector hands them on: a list's members
 * (accounts) or an account search's results (each account paired with whether it is a member).
 */
abstract class StatusListSink(diff: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, ListMemberAdapter.Holder>(diff)
