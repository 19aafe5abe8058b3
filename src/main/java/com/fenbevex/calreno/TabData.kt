package com.fenbevex.calreno

/** A tab of the main screen, named by its id ("Home", "Direct", ...). */
data class TabData(@JvmField val id: String)
