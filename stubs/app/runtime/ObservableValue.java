// Stand-in under an invented name: Compose runtime's State, as app.flow.CompositeLambda reads the states
// its lambdas capture (getValue).
package app.runtime;

public interface ObservableValue extends androidx.compose.runtime.State<Object> {
}
