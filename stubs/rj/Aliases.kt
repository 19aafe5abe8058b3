// Stand-in under invented names: the kotlinx.coroutines types as R8 named them, for the Kotlin files.
// The real library hands these objects in (scopes, jobs, deferreds, handles), so each name is the real
// type itself (a type alias, no class of its own): rj.u_2 = CoroutineScope, rj.y0_2 and rj.m1_2 = Job,
// rj.l and rj.y_2 = Deferred, rj.m = CompletableDeferred, rj.i0_2 = DisposableHandle. The Java files name the real
// types.
package rj

typealias u_2 = kotlinx.coroutines.CoroutineScope
typealias y0_2 = kotlinx.coroutines.Job
typealias m1_2 = kotlinx.coroutines.Job
typealias l = kotlinx.coroutines.Deferred<Any?>
typealias m = kotlinx.coroutines.CompletableDeferred<Any?>
typealias i0_2 = kotlinx.coroutines.DisposableHandle
typealias y_2 = kotlinx.coroutines.Deferred<Any?>
