// Stand-in under a readable invented name: the library value that app.animation.DispatchFunction's kind 25
// transform (a Guava Function) takes and wraps in an app.wrapper.StateWrapper. Only its type is named.
package app.state;

public class StateSnapshot {
}
