package app.settings

import com.fenbevex.calreno.TabData

/** Reads an account's timeline tabs back from their stored form: the tab ids joined with ";". */
object TabParser {
    /** The tabs in their order; null when nothing is stored. */
    @JvmStatic
    fun parseTabs(value: String?): ArrayList<TabData>? =
        value?.split(";")?.filter { it.isNotEmpty() }?.mapTo(ArrayList()) { TabData(it) }
}
