// Stand-in under an invented name: a runtime-internal type that only selects a DispatchedAction
// constructor overload (the value is not stored).
package k1;

public final class w0_2 {
}
