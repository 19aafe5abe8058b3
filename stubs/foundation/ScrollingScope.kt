// Stand-in under an invented name: foundation's ScrollScope, the receiver of a scroll block.
package foundation

typealias ScrollingScope = androidx.compose.foundation.gestures.ScrollScope
