package model

/** Reads back the number [Visibility.toInt] stores; an unknown number is UNKNOWN. */
object PrivacyPolicyMapper {
    @JvmStatic
    fun map(num: Int): Visibility = Visibility.entries.getOrElse(num) { Visibility.UNKNOWN }
}
