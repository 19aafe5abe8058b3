// Stand-in under an invented name: xi.i_2 is kotlin.coroutines.jvm.internal.SuspendLambda as R8 left it,
// the base the app's suspend lambdas extend (Java and Kotlin). They override s (invokeSuspend) and, for
// lambdas started with a value, p (create); xi.i_2Java extends the real SuspendLambda, and this class
// hands invokeSuspend and create on to them. p is declared here in Kotlin because Kotlin reads a Java method
// whose last parameter is a Continuation as a suspend function. invoke (l, f) comes with the
// kotlin.jvm.functions interface each lambda implements.
package xi

import kotlin.coroutines.Continuation

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : i_2Java(arity, completion) {
    /** invokeSuspend(result), with the result as the JVM passes it (a value or a Result.Failure). */
    abstract fun s(result: Any?): Any?

    // Kotlin reads invokeSuspend as taking a Result; s takes the raw value the JVM passes.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    final override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)

    /** create(value, completion); null: this lambda can't be created with a value. */
    open fun p(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun createValue(value: Any?, completion: Any?): Any? = p(value, completion as Continuation<Any?>?)
}
