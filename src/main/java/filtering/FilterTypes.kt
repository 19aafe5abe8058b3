package filtering

/** The hashtag screen's name for the filter contexts (filters.FilterContext). */
typealias FilterContext = filters.FilterContext

/** The hashtag screen's name for a filter's action (filters.FilterAction). */
typealias FilterAction = filters.FilterAction
