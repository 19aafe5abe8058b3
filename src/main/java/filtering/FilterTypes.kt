package filtering

/** The hashtag screen's name for the filter contexts (filters.FilterContext). */
typealias FilterContext = filters.FilterContext
