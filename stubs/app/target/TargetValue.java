// Stand-in under a readable invented name: the library value that app.animation.DispatchFunction's default
// transform (a Guava Function) passes through unchanged, after checking its type. Only its type is named.
package app.target;

public class TargetValue {
}
