package model

/** A row of a paged list, known by its server id (ScrollOnLayoutObserver finds a remembered row by it). */
interface ItemEntry {
    val id: String
}
