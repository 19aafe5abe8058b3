package settings

/**
 * The "readingOrder" preference's values (stored by name): the notifications tab reads its rows
 * oldest first or newest first (api/instance/SuspendLambda case 3 falls back to [NEWEST_FIRST]).
 */
object ReadingOrders {
    const val OLDEST_FIRST = 1
    const val NEWEST_FIRST = 2

    /** The order a stored [name] stands for; an unknown name is refused. */
    @JvmStatic
    fun fromName(name: String): Int = when (name) {
        "OLDEST_FIRST" -> OLDEST_FIRST
        "NEWEST_FIRST" -> NEWEST_FIRST
        else -> throw IllegalArgumentException("no reading order $name")
    }
}
