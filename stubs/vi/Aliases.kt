// Stand-in under invented names: the kotlin.coroutines types as R8 named them, for the Kotlin files.
// The real coroutine machinery hands these objects in, so each name is the real type itself (a type
// alias, no class of its own): vi.c_2 = Continuation, vi.h = CoroutineContext, vi.f_2 = its Element,
// vi.g_2 = its Key. The Java files name the real types.
package vi

typealias c_2 = kotlin.coroutines.Continuation<Any?>
typealias h = kotlin.coroutines.CoroutineContext
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
typealias g_2 = kotlin.coroutines.CoroutineContext.Key<*>
