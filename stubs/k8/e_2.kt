// Stand-in for room-paging (androidx.room:room-paging, not served here): k8.e_2 is the part of its
// LimitOffsetPagingSource that turns one LIMIT/OFFSET query into rows, as the code calls it:
// f(query, rowCount) runs the query (a RoomRawQuery) and returns the converted rows as a List.
// The DAO code that Room generates for a paged query implements it.
package k8

abstract class e_2 {
    /** Runs [query] and converts its rows (at most [rowCount]) to the paged entities. */
    abstract suspend fun f(query: Any, rowCount: Int): Any
}
