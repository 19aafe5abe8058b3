package formatting

import java.text.NumberFormat

/** How counts of accounts show in texts (digits grouped as the locale does). */
object AccountList {
    @JvmField
    val numberFormat: NumberFormat = NumberFormat.getInstance()
}
