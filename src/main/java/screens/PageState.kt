package screens

/** What a1.SuspendTask kind 20's page (PageFragment) shows: a text. */
data class PageState(@JvmField val text: String)
