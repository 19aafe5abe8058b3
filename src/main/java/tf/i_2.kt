package tf

/**
 * The second paged list's view model as MultiSuspendLambda case 2 reads it (its owner, under the
 * renamer's name): the rows of its pages that stay in the list. a1.t kind 8 filters each page event
 * through [rowFilter]. Nothing in the build makes one yet.
 */
interface i_2 {
    /** Whether a row stays in the list. */
    val rowFilter: suspend (Any) -> Boolean
}
