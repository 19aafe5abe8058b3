// Stand-in under an invented name: og.b_2 is a class of kinds into which R8 merged Kotlin lambdas;
// app.util.AppUtils.combineContext folds a context with kind 18, the accumulator of the standard
// library's CoroutineContext.plus (an element replaces the one under its key, and the continuation
// interceptor stays last), which plus itself applies to one element.
package og

import kotlin.coroutines.CoroutineContext

class b_2(@JvmField val kind: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        check(kind == 18) { "og.b_2: kind $kind is not served" }
        return acc + element
    }
}
