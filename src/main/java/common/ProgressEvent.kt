package common

/** How far a media upload has got, in percent. */
data class ProgressEvent(@JvmField val percentage: Int)
