package lists

import com.fenbevex.calreno.entity.TimelineAccount

/** An add to or remove from a list that the server refused or did not answer: [account] and what was tried. */
data class ListUpdate(@JvmField val action: Action, @JvmField val account: TimelineAccount) {
    enum class Action { ADD, REMOVE }
}
