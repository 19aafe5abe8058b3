// Stand-in (invented name): what app.flow.DelayedEmitLambda kind 3 reads its controller from.
package app.holder

interface ControllerHolder {
    val controller: Any?
}
