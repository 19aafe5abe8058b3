package filters

/**
 * A timeline the app shows, and the filter context its statuses are shown in: the home timeline and
 * lists show in the home context, the local, federated and hashtag timelines in the public one.
 */
enum class TimelineKind(@JvmField val context: FilterContext) {
    HOME(FilterContext.HOME),
    LOCAL(FilterContext.PUBLIC),
    FEDERATED(FilterContext.PUBLIC),
    LIST(FilterContext.HOME),
    TAG(FilterContext.PUBLIC),
    ;

    companion object {
        /** The kind of the timeline the API names [timelineId] (`home`, `public?local=true`, `public`, `list/<id>`, `tag/<name>`). */
        fun of(timelineId: String): TimelineKind = when {
            timelineId == "home" -> HOME
            timelineId == "public?local=true" -> LOCAL
            timelineId.startsWith("list/") -> LIST
            timelineId.startsWith("tag/") -> TAG
            else -> FEDERATED
        }
    }
}

/** The timeline kinds as the Java code reads them (TimelineKinds.HOME ...). */
object TimelineKinds {
    @JvmField val HOME = TimelineKind.HOME
    @JvmField val LOCAL = TimelineKind.LOCAL
    @JvmField val FEDERATED = TimelineKind.FEDERATED
    @JvmField val LIST = TimelineKind.LIST
}
