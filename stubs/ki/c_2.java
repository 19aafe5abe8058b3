// Stand-in under an invented name: work-runtime's setForegroundAsync block (the lambda that
// WorkForegroundUpdater hands to executeAsync; R8 typed the parameter by that one lambda class) as the
// executeAsync body merged into app.dispatch.ActionDispatcher (kind 5) passes it on: a Kotlin Function0.
package ki;

public interface c_2 extends kotlin.jvm.functions.Function0<Object> {
}
