package expiry

/**
 * How long a filter lasts, in seconds from when it is saved; 0 or less: it never expires. As an
 * expires_in form field it is the seconds, or empty for never.
 */
class FilterExpiry(@JvmField val seconds: Int) {
    override fun toString(): String = if (seconds > 0) seconds.toString() else ""

    override fun equals(other: Any?): Boolean = other is FilterExpiry && other.seconds == seconds

    override fun hashCode(): Int = seconds
}
