// Stand-in under an invented name: a composable content lambda as R8 typed it (a ComposableLambda).
package lambdas;

public interface ContentLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
