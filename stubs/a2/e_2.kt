// Stand-in under an invented name: ui CacheDrawScope.size (Java can't call getSize-NH-jbRc).
@file:JvmName("e_2")

package a2

import androidx.compose.ui.draw.CacheDrawScope

/** scope.size as a packed Size. */
fun f(scope: CacheDrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
