// Stand-in under an invented name: cache.ListCache is a text field's selection handle (foundation
// internal) whose pointer input app.core.AsyncTask kind 4 runs: the selection state and which end it holds.
package cache

import desktop.DesktopWindow

class ListCache(@JvmField val window: DesktopWindow, @JvmField val isStartHandle: Boolean)
