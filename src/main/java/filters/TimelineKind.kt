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
}

/** The timeline kinds as the Java code reads them (TimelineKinds.HOME ...). */
object TimelineKinds {
    @JvmField val HOME = TimelineKind.HOME
    @JvmField val LOCAL = TimelineKind.LOCAL
    @JvmField val FEDERATED = TimelineKind.FEDERATED
    @JvmField val LIST = TimelineKind.LIST
}
