// Stand-in under an invented name: the wheel animation's shouldCancelAnimation(lastValue) predicate
// (foundation's mouse-wheel scrolling), as app.flow.CompositeLambda case 2 calls it.
package app.compose;

public interface StopCondition extends kotlin.jvm.functions.Function1<Object, Object> {
}
