package util

/** Maps a value kept as 1 to 5 (an enum's position plus one) to the number stored, 0 to 4. */
object IntEnumMapper {
    @JvmStatic
    fun toInt(value: Int): Long = (value - 1).toLong()
}
