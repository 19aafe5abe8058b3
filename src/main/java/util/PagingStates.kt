package util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** Whether a paged list is ready to act on: its last refresh has finished without an error (MultiStateCoroutine case 12). */
fun isEnabled(states: CombinedLoadStates): Boolean = states.refresh is LoadState.NotLoading
