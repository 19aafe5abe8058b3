package timeline

import androidx.fragment.app.Fragment
import app.jobs.TimelinePages
import filters.TimelineKind

/**
 * A timeline screen part: the timeline [timelineId] of one [kind], whose pages ([viewModel]) know the account,
 * hashtag or list it is about. The app's timeline host, app.jobs.TimelineView, is one: its list collects the
 * statuses the user composes through api/instance/SuspendLambda case 10, which reloads the timelines they show in.
 */
abstract class TimelineFragment : Fragment() {
    /**
     * The kinds of timeline, in the order case 10 branches on (their names are guesses from its
     * branches: 0-2 and 10 show every new status of the user, 4 and 6 an account's, the others none).
     */
    enum class Kind { HOME, LOCAL, FEDERATED, TAG, ACCOUNT, ACCOUNT_PINNED, ACCOUNT_WITH_REPLIES, FAVOURITES, LIST, BOOKMARKS, DIRECT, TRENDING }

    /** The timeline's path under api/v1/timelines/ (`home`, `public?local=true`, `public`, `tag/<name>`, `list/<id>`). */
    abstract val timelineId: String

    /** The timeline's pages (their id: the hashtag or list the timeline is about). */
    abstract val viewModel: TimelinePages

    val kind: Kind get() = Kind.valueOf(TimelineKind.of(timelineId).name)
}
