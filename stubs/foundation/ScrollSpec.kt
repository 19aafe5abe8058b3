// Stand-in under an invented name: foundation's BringIntoViewSpec (how far and with which animation
// a scroll container brings a child into view).
package foundation

typealias ScrollSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
