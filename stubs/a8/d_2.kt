// Stand-in under an invented name: a8.d_2 is paging-compose's LazyPagingItems itself (a typealias), as
// the Kotlin code names it; the Java code names the real class.
package a8

import androidx.paging.compose.LazyPagingItems

typealias d_2 = LazyPagingItems<*>
