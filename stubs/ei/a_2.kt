// Stand-in under an invented name: ei.a_2 is a class of kinds into which R8 merged Kotlin lambdas;
// kind 0 is Hilt's view-model creation callback (withCreationCallback): handed the assisted factory,
// it returns the view model that the caller's callback builds with it.
package ei

import androidx.lifecycle.ViewModel

class a_2(@JvmField val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> ViewModel {
    override fun invoke(factory: Any?): ViewModel {
        check(kind == 0) { "ei.a_2: kind $kind is not served" }
        return callback(factory) as ViewModel
    }
}
