// Stand-in under an invented name: an R8-merged composable-lambda class of which the callers build
// kind 5 only: foundation-layout's `{ scope.content() }` inside BoxWithConstraints (no public API):
// new GestureLambda(5, content, scope) runs content(scope) as the real lambda does.
package app.gesture

import androidx.compose.runtime.Composer

class GestureLambda(private val kind: Int, private val block: Any?, private val scope: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            5 -> if ((changed and 3) != 2 || !composer.skipping) {
                (block as (Any?, Composer, Int) -> Unit).invoke(scope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalStateException("app.gesture.GestureLambda kind $kind is not in the first commit")
        }
    }
}
