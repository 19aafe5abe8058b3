package accounts

import lists.ListRepository
import sheet.ListSheet

/** The list-members screen as the first commit's members-state collector sees it: its views and its model. */
interface ColorcodeHolder {
    val binding: ListSheet

    val viewModel: ListRepository
}
