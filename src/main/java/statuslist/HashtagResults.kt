package statuslist

import com.fenbevex.calreno.entity.Filter
import filters.FilterContext

/** The result's error, or null on success (the hashtag coroutines' result.error()). */
internal fun <T> t9.c_2<T>.error(): Throwable? = a()

/** The result's value, or null on failure (the hashtag coroutines' result.getOrNull()). */
internal fun <T> t9.c_2<T>.getOrNull(): T? = value

/** The contexts a filter applies in. */
internal val Filter.contexts: List<FilterContext> get() = context

/** The text a hashtag's filter is known by: its title, which muteHashtag sets to the "#"-prefixed hashtag. */
internal val Filter.phrase: String get() = title
